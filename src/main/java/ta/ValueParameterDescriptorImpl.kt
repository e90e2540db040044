/*
 * Holds one value parameter of a callable: its index, its modifier flags and its vararg element
 * type. It also holds a link to an original parameter, which T0_2 and a() follow to the root. copy
 * starts a fresh chain under a new owner. getOverriddenDescriptors picks the parameter at the same
 * index from each overridden owner.
 */
package ta

import eb.q_2
import lc.a0_2
import lc.h1_2
import oa.g_2
import qa.CallableDescriptor
import qa.c_2
import qa.j0_2
import qa.l_2
import qa.m_2
import qa.o0_2
import qa.v0_2
import ra.h_2
import ub.i_2

open class ValueParameterDescriptorImpl(
    containingDeclaration: CallableDescriptor,
    original: ValueParameterDescriptorImpl?,
    public val index: Int,
    annotations: h_2,
    name: i_2,
    outType: a0_2,
    declaresDefaultValue: Boolean,
    isCrossinline: Boolean,
    isNoinline: Boolean,
    varargElementType: a0_2?,
    source: o0_2,
) : u0_2(containingDeclaration, annotations, name, outType, source), j0_2, v0_2 {

    public val declaresDefaultValue: Boolean

    public val isCrossinline: Boolean

    public val isNoinline: Boolean

    public val varargElementType: a0_2?

    val originalValue: ValueParameterDescriptorImpl =
        original ?: this

    /**
     * copy passes this result on, so a copied parameter keeps its default flag only when this
     * check passes on the source parameter.
     */
    fun declaresDefaultValueOrInherited(): Boolean {
        // the declared default only counts while the owner's kind code is not 2
        return declaresDefaultValue && (x_4() as c_2).g() != 2
    }

    final override fun x_4(): CallableDescriptor {
        return super.x_4() as CallableDescriptor
    }

    // follows the chain of originals down to the first one
    final override fun T0_2(): ValueParameterDescriptorImpl {
        // A parameter built with a null original points at itself, which ends the recursion.
        // Because copy passes null, every copy is its own root.
        if (originalValue === this) {
            return this
        } else {
            return originalValue.T0_2()
        }
    }

    final override fun a(): CallableDescriptor {
        return T0_2()
    }

    final override fun b(): q_2 = qa.o_2.LOCAL

    final override fun K(): Boolean = false

    final override fun s0(): zb.g_2<*>? = null

    final override fun getOverriddenDescriptors(): Collection<v0_2> {
        // Every overridden owner needs at least index + 1 entries from w0(), and each entry must
        // be a ValueParameterDescriptorImpl, or get or the cast throws.
        return x_4().overriddenDescriptors.map { it.w0().get(index) as ValueParameterDescriptorImpl }
    }

    open fun copy(newOwner: g_2, newName: i_2, newIndex: Int): ValueParameterDescriptorImpl {
        // The original is null here and the source is reset to o0_2.h, while the annotations, the
        // type and the flags carry over.
        return ValueParameterDescriptorImpl(
            newOwner,
            null,
            newIndex,
            annotations,
            newName,
            type,
            this.declaresDefaultValueOrInherited(),
            isCrossinline,
            isNoinline,
            varargElementType,
            o0_2.h,
        )
    }

    final override fun l(substitutor: h1_2): l_2 {
        // Only a substitutor whose a_3.e() holds is accepted; it returns this parameter unchanged.
        if (!substitutor.a_3.e()) {
            throw UnsupportedOperationException()
        } else {
            return this
        }
    }

    final override fun <R, D> F(visitor: m_2<R, D>, data: D): R {
        return visitor.w(this, data)
    }

    init {
        this.declaresDefaultValue = declaresDefaultValue
        this.isCrossinline = isCrossinline
        this.isNoinline = isNoinline
        this.varargElementType = varargElementType
    }

    companion object
}
