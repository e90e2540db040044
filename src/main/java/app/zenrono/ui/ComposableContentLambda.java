/*
 * Captures every argument of one of two text-field composables so the call can be replayed later
 * as a two-argument function taking a Composer and an Integer. Each constructor sets classId, 0
 * for the String form and 1 for the TextFieldValue form. invoke switches on classId and casts
 * value and layout back to the types that constructor stored. It then calls
 * TextFieldContent.render or DragEvent2.draw, rebuilding both changed words through
 * ComposeHelpers.updateChangedFlags and returning Unit.
 */
package app.zenrono.ui;

import graphics.ImeOptions;
import interactions.KeyboardOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import modifiers.ModifierChain;
import app.zenrono.derived.ComposeHelpers;
import app.zenrono.derived.Composer;
import textinput.InputOptions;
import textinput.TextFieldLayout;
import textinput.TextFieldValue;
import textlayout.LayoutKey;

public final class ComposableContentLambda implements Function2 {
    /**
     * Fixed by the constructor used, and the only thing that tells invoke which casts on value and
     * layout are valid.
     */
    public final int classId;
    /**
     * Holds a String when classId is 0 and a TextFieldValue when it is 1.
     */
    public final Object value;
    public final Function1 onValueChange;
    public final ModifierChain modifierChain;
    public final boolean primaryFlag;
    public final LayoutKey layoutKey;
    /**
     * Holds an Orientation when classId is 0 and a TextFieldLayout when it is 1, always paired
     * with the type of value.
     */
    public final Object layout;
    public final TextLayoutPolicy layoutPolicy;
    public final boolean secondaryFlag;
    public final int primaryCount;
    public final int secondaryCount;
    public final InputOptions inputOptions;
    public final Function1 secondCallback;
    public final KeyboardOptions keyboardOptions;
    public final ImeOptions imeOptions;
    public final Function3 content;
    /**
     * Both changed words are stored as given and only converted when invoke runs.
     */
    public final int changed;
    public final int changed1;

    /**
     * Builds the classId 0 form and stores the Orientation argument in layout. Its parameter order
     * differs from the other constructor, so call sites must follow this one's order.
     */
    public ComposableContentLambda(String value, Function1 onValueChange, ModifierChain modifierChain, boolean primaryFlag, LayoutKey layoutKey, Orientation orientation, TextLayoutPolicy layoutPolicy, boolean secondaryFlag, int primaryCount, int secondaryCount, InputOptions inputOptions, Function1 secondCallback, KeyboardOptions keyboardOptions, ImeOptions imeOptions, Function3 content, int changed, int changed1) {
        this.classId = 0;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifierChain = modifierChain;
        this.primaryFlag = primaryFlag;
        this.layoutKey = layoutKey;
        this.layout = orientation;
        this.layoutPolicy = layoutPolicy;
        this.secondaryFlag = secondaryFlag;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        this.inputOptions = inputOptions;
        this.secondCallback = secondCallback;
        this.keyboardOptions = keyboardOptions;
        this.imeOptions = imeOptions;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // classId 1 takes the default branch; the constructors only ever set 0 or 1.
        switch (this.classId) {
            case 0: {
                // These casts hold for instances from the first constructor, which typed value and
                // orientation as String and Orientation.
                String text = (String) this.value;
                Orientation orientation = (Orientation) this.layout;
                // obj is the Composer. The Integer argument is only cast and null-checked and its
                // value is never read, so a non-Integer or null argument throws here.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is forced on before conversion; for example changed 6 becomes 7, and
                // changed 7 stays 7.
                int updateChangedFlags = ComposeHelpers.updateChangedFlags(this.changed | 1);
                // render receives changed1 converted, as the other branch does.
                TextFieldContent.render(text, this.onValueChange, this.modifierChain, this.primaryFlag, this.layoutKey, orientation, this.layoutPolicy, this.secondaryFlag, this.primaryCount, this.secondaryCount, this.inputOptions, this.secondCallback, this.keyboardOptions, this.imeOptions, this.content, composer, updateChangedFlags, ComposeHelpers.updateChangedFlags(this.changed1));
                break;
            }
            default: {
                TextFieldValue fieldValue = (TextFieldValue) this.value;
                TextFieldLayout textFieldLayout = (TextFieldLayout) this.layout;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposeHelpers.updateChangedFlags(this.changed | 1);
                int updateChangedFlags3 = ComposeHelpers.updateChangedFlags(this.changed1);
                // draw takes the same captured values as render but in its own order, with
                // primaryFlag, the two counts and textFieldLayout after imeOptions; keep this
                // argument list in step with draw's signature.
                DragEvent2.draw(fieldValue, this.onValueChange, this.modifierChain, this.layoutKey, this.inputOptions, this.secondCallback, this.keyboardOptions, this.imeOptions, this.primaryFlag, this.primaryCount, this.secondaryCount, textFieldLayout, this.layoutPolicy, this.secondaryFlag, this.content, composer2, updateChangedFlags2, updateChangedFlags3);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the classId 1 form, with textFieldLayout stored in layout and the TextFieldValue in
     * value.
     */
    public ComposableContentLambda(TextFieldValue value, Function1 onValueChange, ModifierChain modifierChain, LayoutKey layoutKey, InputOptions inputOptions, Function1 secondCallback, KeyboardOptions keyboardOptions, ImeOptions imeOptions, boolean primaryFlag, int primaryCount, int secondaryCount, TextFieldLayout textFieldLayout, TextLayoutPolicy layoutPolicy, boolean secondaryFlag, Function3 content, int changed, int changed1) {
        this.classId = 1;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifierChain = modifierChain;
        this.layoutKey = layoutKey;
        this.inputOptions = inputOptions;
        this.secondCallback = secondCallback;
        this.keyboardOptions = keyboardOptions;
        this.imeOptions = imeOptions;
        this.primaryFlag = primaryFlag;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        this.layout = textFieldLayout;
        this.layoutPolicy = layoutPolicy;
        this.secondaryFlag = secondaryFlag;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
