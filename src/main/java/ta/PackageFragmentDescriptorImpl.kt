/*
 * Describes a package fragment by its fqName and module, returns that text from toString, and
 * narrows the inherited x_4 result to ModuleDescriptor.
 */
package ta

import qa.ModuleDescriptor
import qa.e0_2
import qa.m_2
import qa.o0_2
import ub.f_2

abstract class PackageFragmentDescriptorImpl(
    module: ModuleDescriptor,
    public val fqName: f_2,
) : n_2(module, ra.g_2.b, if (fqName.a.c()) ub.h_2.e else fqName.a.g(), o0_2.h),
    e0_2 {

    val description = "package $fqName of $module"

    override fun j(): o0_2 = o0_2.h

    final override fun <R, D> F(visitor: m_2<R, D>, data: D): R =
        visitor.x(this, data)

    final override fun x_4(): ModuleDescriptor {
        return super.x_4() as ModuleDescriptor
    }

    override fun toString(): String = description
}
