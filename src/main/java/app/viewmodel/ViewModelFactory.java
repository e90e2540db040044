/*
 * Provides a single shared factory that builds an object for a requested model class.
 */
package app.viewmodel;

import lang.Intrinsics;

import creation.ScreenAction;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.y0_2;

import app.extras.FactoryExtras;

import reflect.KClass;

import mapping.ClassMapping;

public final class ViewModelFactory implements d1_2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public final y0_2 c(KClass modelClass, FactoryExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        Class cl = ClassMapping.toJavaClass(modelClass);
        return ScreenAction.create(cl);
    }
}
