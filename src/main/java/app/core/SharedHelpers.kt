@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlin.contracts.ExperimentalContracts::class, io.ktor.utils.io.InternalAPI::class, kotlinx.io.InternalIoApi::class)

package app.core

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.DragEvent
import android.view.accessibility.AccessibilityNodeInfo
import coil3.util.VALID_TRANSFORMATION_CONFIGS
import kotlinx.io.Source
import androidx.compose.ui.input.pointer.changedToUp
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.SavedHttpCall
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import androidx.compose.foundation.text.selection.ClicksCounter
import kotlin.reflect.jvm.internal.impl.km.KmEnumEntry
import kotlin.reflect.jvm.internal.ReflectProperties
import kotlin.reflect.jvm.internal.impl.km.internal.ReadUtilsKt
import androidx.compose.runtime.reference
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RememberObserverHolder
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.InlineClassRepresentation
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirement
import androidx.compose.ui.semantics.getOrNull
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable
import androidx.emoji2.text.flatbuffer.MetadataList
import coil3.intercept.EngineInterceptor
import kotlin.UnsupportedOperationException
import kotlin.reflect.jvm.internal.impl.km.internal.extensions.KmExtensionType
import kotlin.reflect.jvm.internal.impl.km.internal.extensions.KmExtension
import kotlin.Result.Failure
import androidx.compose.ui.focus.FocusRequester
import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.internal.format.AlternativesParsingFormatStructure
import kotlinx.datetime.internal.format.ConcatenatedFormatStructure
import kotlinx.datetime.internal.format.OptionalFormatStructure
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import io.ktor.openapi.GenericElement
import androidx.compose.ui.text.input.TextFieldValue
import androidx.collection.MutableObjectList
import io.ktor.utils.io.readRemaining
import java.io.IOException
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.internal.impl.km.jvm.internal.JvmConstructorExtension
import kotlin.reflect.jvm.internal.impl.km.jvm.internal.JvmMetadataExtensions
import kotlin.reflect.jvm.internal.impl.km.jvm.internal.JvmFunctionExtension
import kotlin.reflect.jvm.internal.impl.km.jvm.internal.JvmPackageExtension
import kotlin.reflect.jvm.internal.impl.km.jvm.internal.JvmTypeParameterExtension
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import coil3.asDrawable
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.KClass
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import androidx.compose.ui.unit.Constraints
import loading.AsyncState
import loading.AsyncStateImpl
import loadstate.FailedState
import loadstate.RetryState
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import kotlin.reflect.jvm.internal.impl.km.KmClassifier
import kotlin.reflect.jvm.internal.impl.km.KmClass
import kotlin.reflect.jvm.internal.impl.km.KmConstructor
import kotlin.reflect.jvm.internal.impl.km.KmDeclarationContainer
import kotlin.reflect.jvm.internal.impl.km.KmEffectType
import kotlin.reflect.jvm.internal.impl.km.KmFlexibleTypeUpperBound
import kotlin.reflect.jvm.internal.impl.km.KmFunction
import kotlin.reflect.jvm.internal.impl.km.KmPackage
import kotlin.reflect.jvm.internal.impl.km.KmProperty
import kotlin.reflect.jvm.internal.impl.km.KmVersionRequirementLevel
import kotlin.reflect.jvm.internal.impl.km.jvm.internal.JvmExtensionNodesKt
import kotlin.reflect.jvm.internal.impl.km.KmTypeAlias
import kotlin.reflect.jvm.internal.impl.km.KmType
import coil3.asImage
import kotlin.reflect.jvm.internal.impl.km.KmTypeParameter
import kotlin.reflect.jvm.internal.impl.km.KmTypeProjection
import kotlin.reflect.jvm.internal.impl.km.KmValueParameter
import kotlin.reflect.jvm.internal.impl.km.KmVariance
import kotlin.reflect.jvm.internal.impl.km.KmVersionRequirementVersionKind
import kotlin.reflect.jvm.internal.impl.km.KmVersion
import androidx.core.app.NotificationManagerCompat
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import coil3.request.transformations
import coil3.request.allowConversionToBitmap
import kotlinx.io.readByteArray
import androidx.compose.foundation.gestures.pointerSlop
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.isShiftPressed
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.TextDragObserver
import coil3.util.DrawableUtils
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoTypeTableUtilKt
import kotlin.reflect.jvm.internal.impl.km.internal.ReadContext
import coil3.Extras
import coil3.request.Options
import coil3.request.ImageRequest
import coil3.request.bitmapConfig
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsNode
import coil3.BitmapImage
import coil3.EventListener
import coil3.getExtra
import kotlin.reflect.jvm.internal.impl.km.KmVersionRequirement
import kotlin.reflect.jvm.internal.impl.km.jvm.JvmFieldSignature
import kotlin.reflect.jvm.internal.impl.km.jvm.JvmMethodSignature
import coil3.size.Precision
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.SlotWriter
import kotlin.reflect.jvm.internal.impl.km.KmEffect
import kotlin.reflect.jvm.internal.impl.km.KmEffectExpression
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.foundation.text.ceilToIntPx
import androidx.compose.ui.text.TextRange
import androidx.compose.runtime.tooling.ReaderTraceBuilder
import androidx.compose.runtime.tooling.ComposeStackTraceBuilder
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.reflect.jvm.internal.impl.km.InconsistentKotlinMetadataException
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.tooling.WriterTraceBuilder
import androidx.collection.MutableIntObjectMap
import app.zenrono.compose.PrivateAccess

abstract class SharedHelpers {

    abstract fun transformType(state: TypeCheckerState, type: KotlinTypeMarker): RigidTypeMarker

    abstract fun getDescription(): String

    abstract fun get(key: KClass<*>): Any?

    abstract fun withValue(key: KClass<*>, value: Any?): SharedHelpers

    companion object {
        @JvmField
        var primaryVector: ImageVector? = null

        @JvmField
        var secondaryVector: ImageVector? = null

        @JvmField
        var tertiaryVector: ImageVector? = null

        @JvmStatic
        fun readMetadata(buffer: MappedByteBuffer): MetadataList {
            // Works on a duplicate so the caller's buffer keeps its position and byte order. The
            // header fields are big-endian.
            val buffer1 = buffer.duplicate()
            buffer1.order(ByteOrder.BIG_ENDIAN)
            (buffer1 as Buffer).position(buffer1.position() + 4)
            // Masking makes the 16-bit count unsigned, so 0xFFFF reads as 65535, not -1. Any count
            // above 100 is rejected before the table records are walked.
            val tableCount = buffer1.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (buffer1 as Buffer).position(buffer1.position() + 6)
            var metaOffset = -1L
            // Each table record is 16 bytes: a tag, 4 skipped bytes, an unsigned 32-bit offset,
            // and 4 more skipped bytes. The loop stops at the first matching tag.
            for (i in 0 until tableCount) {
                val tag = buffer1.int
                (buffer1 as Buffer).position(buffer1.position() + 4)
                // The mask keeps offsets of 2^31 and above positive. They are narrowed to Int
                // later, and out-of-range values make Buffer.position throw
                // IllegalArgumentException.
                val offset = buffer1.int.toLong() and 0xffffffffL
                (buffer1 as Buffer).position(buffer1.position() + 4)
                // 'meta' table tag
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
            }
            if (metaOffset != -1L) {
                (buffer1 as Buffer).position(buffer1.position() + (metaOffset - buffer1.position()).toInt())
                (buffer1 as Buffer).position(buffer1.position() + 12)
                // The group count is read as unsigned 32 bits. The loop compares it as a Long, so
                // a huge count cannot wrap into a negative bound.
                val groupCount = buffer1.int.toLong() and 0xffffffffL
                var i = 0
                while (i < groupCount) {
                    val tag = buffer1.int
                    val offset = buffer1.int.toLong() and 0xffffffffL
                    // The third int of each 12-byte group record is read and dropped so the next
                    // read starts on the next record.
                    buffer1.int
                    // 'Emji' and 'emji' group tags
                    if (1164798569 != tag && 1701669481 != tag) {
                        i++
                        continue
                    }
                    (buffer1 as Buffer).position((offset + metaOffset).toInt())
                    val metadataList = MetadataList()
                    // Everything from the group start on is little-endian. The order must switch
                    // before the root offset is read. The buffer stays little-endian when it is
                    // handed to the returned list.
                    buffer1.order(ByteOrder.LITTLE_ENDIAN)
                    // The absolute getInt does not move the position, so the root offset is added
                    // to the group start.
                    val rootOffset = buffer1.getInt(buffer1.position())
                    val tablePosition = buffer1.position() + rootOffset
                    metadataList.__init(tablePosition, buffer1)
                    // The signed int stored at the table start is subtracted to find its vtable.
                    // The first short of the vtable is its size.
                    return metadataList
                }
            }
            // Reached when there is no meta table or when no group carries either accepted tag.
            // Only the first accepted group is ever returned.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun toVersionRequirement(id: Int, context: ReadContext): KmVersionRequirement {
            val requirement = KmVersionRequirement()
            val nameResolver = context.strings as NameResolver
            val table = context.`getVersionRequirements$org_jetbrains_kotlin_kotlin_metadata`() as VersionRequirementTable
            val proto = table.get(id)
            val defaultVersion = VersionRequirement.Version.INFINITY
            val versionRequirement: VersionRequirement? = if (proto == null) {
                null
            } else {
                // Presence bits: 1 marks a short version, 2 a full version, 8 an error code, and
                // 0x10 a message. A full version wins over a short one. With neither, the default
                // version is used.
                val version: Int? = if (proto.hasVersion()) proto.version else null
                val versionFull: Int? = if (proto.hasVersionFull()) proto.versionFull else null
                // Full versions pack one byte per part; short versions pack 3, 4 and 7 bits.
                val parsedVersion = if (versionFull != null) {
                    // For example, versionFull 0x030201 gives parts 1, 2, 3, lowest byte first.
                    VersionRequirement.Version(versionFull and 0xff, (versionFull shr 8) and 0xff, (versionFull shr 16) and 0xff)
                } else if (version != null) {
                    // For example, version 147 (binary 10010011) gives parts 3, 2, 1.
                    VersionRequirement.Version(version and 7, (version shr 3) and 0xf, (version shr 7) and 0x7f)
                } else {
                    defaultVersion
                }
                // A missing level throws NullPointerException. The ordinals must stay in the order
                // WARNING, ERROR, HIDDEN.
                val level = when (proto.level!!.ordinal) {
                    0 -> DeprecationLevel.WARNING
                    1 -> DeprecationLevel.ERROR
                    2 -> DeprecationLevel.HIDDEN
                    else -> throw NoWhenBranchMatchedException()
                }
                val errorCode: Int? = if (proto.hasErrorCode()) proto.errorCode else null
                val message: String? = if (proto.hasMessage()) nameResolver.getString(proto.message) else null
                VersionRequirement(parsedVersion, proto.versionKind, level, errorCode, message)
            }
            if (versionRequirement == null && !context.`getIgnoreUnknownVersionRequirements$org_jetbrains_kotlin_kotlin_metadata`()) {
                throw InconsistentKotlinMetadataException("No VersionRequirement with the given id in the table", null)
            }
            // The ordinal order of the proto kind is language, compiler, API. A new ordinal throws
            // instead of mapping silently.
            val kind = when (versionRequirement?.kind?.ordinal) {
                null -> KmVersionRequirementVersionKind.UNKNOWN
                0 -> KmVersionRequirementVersionKind.LANGUAGE_VERSION
                1 -> KmVersionRequirementVersionKind.COMPILER_VERSION
                2 -> KmVersionRequirementVersionKind.API_VERSION
                else -> throw NoWhenBranchMatchedException()
            }
            val level = when (versionRequirement?.level) {
                null -> KmVersionRequirementLevel.HIDDEN
                DeprecationLevel.WARNING -> KmVersionRequirementLevel.WARNING
                DeprecationLevel.ERROR -> KmVersionRequirementLevel.ERROR
                DeprecationLevel.HIDDEN -> KmVersionRequirementLevel.HIDDEN
            }
            requirement.kind = kind
            requirement.level = level
            requirement.errorCode = versionRequirement?.errorCode
            requirement.message = versionRequirement?.message
            val version = if (versionRequirement != null) versionRequirement.version else defaultVersion
            requirement.version = KmVersion(version.component1(), version.component2(), version.component3())
            return requirement
        }

        @JvmStatic
        suspend fun saveCall(call: HttpClientCall): HttpClientCall {
            // A saved call is returned as is, because its body cannot be read a second time.
            if (call is SavedHttpCall) {
                return call
            }
            // The whole response body is read into memory. After this the original content channel
            // is drained.
            val body = call.response.rawContent.readRemaining()
            val bytes = body.readByteArray()
            return SavedHttpCall(call.client, call.request, call.response, bytes)
        }

        @JvmStatic
        fun setCollectionInfo(node: SemanticsNode, info: AccessibilityNodeInfoCompat) {
            val nodeInfo = info.unwrap()
            val collectionInfo = node.config.getOrNull(SemanticsProperties.CollectionInfo) as CollectionInfo?
            if (collectionInfo != null) {
                nodeInfo.setCollectionInfo(
                    AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.rowCount, collectionInfo.columnCount, false, 0)
                )
                return
            }
            val selectableChildren = ArrayList<SemanticsNode>()
            if (node.config.getOrNull(SemanticsProperties.SelectableGroup) != null) {
                val children = node.replacedChildren
                for (i in 0 until children.size) {
                    val child = children[i] as SemanticsNode
                    // Only children that carry the selected property count, whatever its value.
                    if (child.config.contains(SemanticsProperties.Selected)) {
                        selectableChildren.add(child)
                    }
                }
            }
            if (selectableChildren.isNotEmpty()) {
                val horizontal = isLaidOutHorizontally(selectableChildren)
                nodeInfo.setCollectionInfo(
                    AccessibilityNodeInfo.CollectionInfo.obtain(
                        if (horizontal) 1 else selectableChildren.size,
                        if (horizontal) selectableChildren.size else 1,
                        false,
                        0
                    )
                )
            }
        }

        @JvmStatic
        fun setCollectionItemInfo(node: SemanticsNode, info: AccessibilityNodeInfoCompat) {
            if (node.config.getOrNull(SemanticsProperties.CollectionItemInfo) != null) {
                throw ClassCastException()
            }
            val parent = node.parent
            if (parent != null) {
                if (parent.config.getOrNull(SemanticsProperties.SelectableGroup) != null) {
                    val collectionInfo = parent.config.getOrNull(SemanticsProperties.CollectionInfo) as CollectionInfo?
                    if (collectionInfo == null || collectionInfo.rowCount >= 0 && collectionInfo.columnCount >= 0) {
                        if (node.config.contains(SemanticsProperties.Selected)) {
                            val selectableSiblings = ArrayList<SemanticsNode>()
                            val children = parent.replacedChildren
                            // The index is the number of selectable siblings placed before this
                            // node. For example, a node whose place order comes after two
                            // selectable siblings gets index 2.
                            var index = 0
                            for (i in 0 until children.size) {
                                val child = children[i] as SemanticsNode
                                if (child.config.contains(SemanticsProperties.Selected)) {
                                    selectableSiblings.add(child)
                                    if (child.layoutNode.placeOrder < node.layoutNode.placeOrder) {
                                        index++
                                    }
                                }
                            }
                            if (selectableSiblings.isNotEmpty()) {
                                val horizontal = isLaidOutHorizontally(selectableSiblings)
                                val rowIndex = if (horizontal) 0 else index
                                val columnIndex = if (horizontal) index else 0
                                val selected = node.config.getOrNull(SemanticsProperties.Selected)
                                val itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                    rowIndex, 1, columnIndex, 1, false, (selected ?: false) as Boolean
                                )
                                info.unwrap().setCollectionItemInfo(itemInfo)
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun findSingleExtension(collection: Collection<*>, type: KmExtensionType): KmExtension {
            var found: KmExtension? = null
            for (extension in collection as Collection<KmExtension>) {
                if (extension.type == type) {
                    if (found != null) {
                        throw IllegalStateException("Multiple extensions handle the same extension type: $type")
                    }
                    found = extension
                }
            }
            if (found == null) {
                throw IllegalStateException("No extensions handle the extension type: $type")
            }
            return found
        }

        @JvmStatic
        fun hasBytePrefix(bs: ByteArray, bs1: ByteArray?): Boolean {
            if(bs1 == null){
                return false
            }
            val size = bs.size
            val size2 = bs1.size
            if(size >= size2){
                for(i in 0 until size2){
                    if(bs[i] != bs1[i]){
                        return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun replaceArrayElementType(type: KotlinTypeMarker, replacement: KotlinTypeMarker): KotlinTypeMarker {
            // Flexible types are read through their lower bound. A type that is neither simple nor
            // flexible throws NullPointerException.
            val simpleType = SimpleClassicTypeSystemContext.INSTANCE.asRigidType(type)
                ?: SimpleClassicTypeSystemContext.INSTANCE.asFlexibleType(type)?.let { SimpleClassicTypeSystemContext.INSTANCE.lowerBound(it) }
                ?: SimpleClassicTypeSystemContext.INSTANCE.asRigidType(type)!!
            val typeParameter = SimpleClassicTypeSystemContext.INSTANCE.getTypeParameterClassifier(SimpleClassicTypeSystemContext.INSTANCE.typeConstructor(simpleType))
            val context = SimpleClassicTypeSystemContext.INSTANCE
            // A type parameter is replaced directly, keeping the nullability of the original.
            if (typeParameter != null) {
                if (SimpleClassicTypeSystemContext.INSTANCE.isNullableType(type)) {
                    return context.makeNullable(replacement)
                }
                return replacement
            }
            val argument = SimpleClassicTypeSystemContext.INSTANCE.getArguments(type).single() as TypeArgumentMarker
            val variance = SimpleClassicTypeSystemContext.INSTANCE.getVariance(argument)
            if (variance == TypeVariance.IN) {
                context.arrayType(replacement)
                throw NullPointerException()
            }
            val elementType = SimpleClassicTypeSystemContext.INSTANCE.getType(argument)!!
            val newElementType = replaceArrayElementType(elementType, replacement)
            if (newElementType is KotlinType) {
                context.arrayType(newElementType)
                throw NullPointerException()
            }
            throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $context, ${context::class}")
        }

        @JvmStatic
        fun toDescriptorVisibility(visibility: Visibility): DescriptorVisibility {
            // The mapping table is consulted first. The conversion is used only for visibilities
            // missing from it.
            val mapped = DescriptorVisibilities.toDescriptorVisibility(visibility) as DescriptorVisibility?
            if (mapped == null) {
                return DescriptorVisibilities.toDescriptorVisibility(visibility)
            }
            return mapped
        }

        @JvmStatic
        fun buildClassData(classProto: ProtoBuf.Class, strings: NameResolver, ignoreUnknown: Boolean, defaultsMask: Int): KmClass {
            val ignoreRequirements = if ((defaultsMask and 2) != 0) false else ignoreUnknown
            val classModel = KmClass()
            val typeTable = TypeTable(classProto.typeTable)
            val requirementTable = (PrivateAccess.get(null, VersionRequirementTable::class.java, "Companion") as VersionRequirementTable.Companion).create(classProto.versionRequirementTable)
            val context = ReadContext(strings, typeTable, requirementTable, ignoreRequirements, null, emptyList<Any>())
            // Class type parameters must be registered before supertypes, constructors and members
            // are built, so name-based type parameter references in buildType resolve.
            val classContext = context.`withTypeParameters$org_jetbrains_kotlin_kotlin_metadata`(classProto.typeParameterList)
            val extensions = classContext.`getExtensions$org_jetbrains_kotlin_kotlin_metadata`() as List<*>
            val types = classContext.types as TypeTable
            classModel.`setFlags$org_jetbrains_kotlin_kotlin_metadata`(classProto.flags)
            val nameResolver = classContext.strings as NameResolver
            classModel.name = ReadUtilsKt.getClassName(nameResolver, classProto.fqName)
            for (typeParameter in classProto.typeParameterList) {
                classModel.typeParameters.add(buildTypeParameter(typeParameter, classContext))
            }
            for (supertype in ProtoTypeTableUtilKt.supertypes(classProto, types)) {
                classModel.supertypes.add(buildType(supertype, classContext))
            }
            for (constructorProto in classProto.constructorList) {
                val constructor = KmConstructor(constructorProto.flags)
                for (valueParameter in constructorProto.valueParameterList) {
                    constructor.valueParameters.add(buildValueParameter(valueParameter, classContext))
                }
                for (requirementId in constructorProto.versionRequirementList) {
                    constructor.versionRequirements.add(toVersionRequirement(requirementId, classContext))
                }
                for (pluginData in constructorProto.compilerPluginDataList) {
                    val pluginId = nameResolver.getString(pluginData.pluginId)
                    constructor.compilerPluginMetadata.put(pluginId, pluginData.data.toByteArray())
                }
                for (extension in extensions) {
                    extension as JvmMetadataExtensions
                    val constructorExtension =
                        findSingleExtension(constructor.`getExtensions$org_jetbrains_kotlin_kotlin_metadata`(), JvmConstructorExtension.TYPE) as JvmConstructorExtension
                    for (annotation in constructorProto.annotationList) {
                        constructor.annotations.add(ReadUtilsKt.readAnnotation(annotation, nameResolver))
                    }
                    val signature = JvmProtoBufUtil.INSTANCE.getJvmConstructorSignature(constructorProto, nameResolver, types)
                    constructorExtension.signature =
                        if (signature != null) JvmMethodSignature(signature.name, signature.desc) else null
                }
                classModel.constructors.add(constructor)
            }
            buildMembers(classModel, classProto.functionList, classProto.propertyList, classProto.typeAliasList, classContext)
            if (classProto.hasCompanionObjectName()) {
                nameResolver.getString(classProto.companionObjectName)
            }
            for (nestedName in classProto.nestedClassNameList) {
                classModel.nestedClasses.add(nameResolver.getString(nestedName))
            }
            for (enumEntry in classProto.enumEntryList) {
                // An enum entry without its name bit is malformed and throws. A named entry is
                // recorded both as a plain name and as an entry model.
                if (!enumEntry.hasName()) {
                    throw InconsistentKotlinMetadataException("No name for EnumEntry", null)
                }
                classModel.enumEntries.add(nameResolver.getString(enumEntry.name))
                val entryModel = KmEnumEntry(nameResolver.getString(enumEntry.name))
                for (extension in extensions) {
                    extension as JvmMetadataExtensions
                    for (annotation in enumEntry.annotationList) {
                        entryModel.annotations.add(ReadUtilsKt.readAnnotation(annotation, nameResolver))
                    }
                }
                classModel.kmEnumEntries.add(entryModel)
            }
            for (subclassName in classProto.sealedSubclassFqNameList) {
                classModel.sealedSubclasses.add(ReadUtilsKt.getClassName(nameResolver, subclassName))
            }
            if (classProto.hasInlineClassUnderlyingPropertyName()) {
                classModel.inlineClassUnderlyingPropertyName = nameResolver.getString(classProto.inlineClassUnderlyingPropertyName)
            }
            // With no recorded underlying type, the type is taken from the single receiver-less
            // property with the recorded name. No match, or more than one, leaves it null.
            var underlyingType = ProtoTypeTableUtilKt.inlineClassUnderlyingType(classProto, types)
            if (underlyingType == null) {
                if (classProto.hasInlineClassUnderlyingPropertyName()) {
                    // The underlying property is the only one without receiver that has the recorded name.
                    val underlyingProperty = classProto.propertyList.singleOrNull { property ->
                        ProtoTypeTableUtilKt.receiverType(property, types) == null &&
                            nameResolver.getString(property.name) == nameResolver.getString(classProto.inlineClassUnderlyingPropertyName)
                    }
                    underlyingType = if (underlyingProperty != null) {
                        ProtoTypeTableUtilKt.returnType(underlyingProperty, types)
                    } else {
                        null
                    }
                } else {
                    underlyingType = null
                }
            }
            classModel.inlineClassUnderlyingType = if (underlyingType != null) buildType(underlyingType, classContext) else null
            for (receiverType in ProtoTypeTableUtilKt.contextReceiverTypes(classProto, types)) {
                classModel.contextReceiverTypes.add(buildType(receiverType, classContext))
            }
            for (requirementId in classProto.versionRequirementList) {
                classModel.versionRequirements.add(toVersionRequirement(requirementId, classContext))
            }
            for (pluginData in classProto.compilerPluginDataList) {
                val pluginId = nameResolver.getString(pluginData.pluginId)
                classModel.compilerPluginMetadata.put(pluginId, pluginData.data.toByteArray())
            }
            for (extension in extensions) {
                extension as JvmMetadataExtensions
                val classExtension = JvmExtensionNodesKt.getJvm(classModel)
                for (annotation in classProto.annotationList) {
                    classModel.annotations.add(ReadUtilsKt.readAnnotation(annotation, nameResolver))
                }
                val originName = ProtoBufUtilKt.getExtensionOrNull(classProto, JvmProtoBuf.anonymousObjectOriginName) as Int?
                if (originName != null) {
                    nameResolver.getString(originName)
                }
                for (property in classProto.getExtension(JvmProtoBuf.classLocalVariable) as List<ProtoBuf.Property>) {
                    classExtension.localDelegatedProperties.add(buildProperty(property, classContext))
                }
                val moduleName = ProtoBufUtilKt.getExtensionOrNull(classProto, JvmProtoBuf.classModuleName) as Int?
                classExtension.moduleName = if (moduleName != null) nameResolver.getString(moduleName) else "main"
                ProtoBufUtilKt.getExtensionOrNull(classProto, JvmProtoBuf.jvmClassFlags) as Int?
            }
            return classModel
        }

        @JvmStatic
        fun buildEffectExpression(expression: ProtoBuf.Expression, context: ReadContext): KmEffectExpression {
            val model = KmEffectExpression()
            if (expression.hasConstantValue()) {
                val constantValue = requireNotNull(expression.constantValue)
                when (constantValue.ordinal) {
                    0, 1, 2 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val typeTable = context.types as TypeTable
            // An inline instance type (bit 8) takes priority over a type table id (bit 0x10).
            val instanceType = if (expression.hasIsInstanceType()) {
                expression.isInstanceType
            } else if (expression.hasIsInstanceTypeId()) {
                typeTable.get(expression.isInstanceTypeId)
            } else {
                null
            }
            if (instanceType != null) {
                buildType(instanceType, context)
            }
            // The and/or arguments recurse, so nesting depth sets the stack depth.
            for (argument in expression.andArgumentList) {
                model.andArguments.add(buildEffectExpression(argument, context))
            }
            for (argument in expression.orArgumentList) {
                model.orArguments.add(buildEffectExpression(argument, context))
            }
            return model
        }

        @JvmStatic
        fun buildFunction(functionProto: ProtoBuf.Function, context: ReadContext): KmFunction {
            val flags = functionProto.flags
            val name = (context.strings as NameResolver).getString(functionProto.name)
            val function = KmFunction(flags, name)
            // Type parameters of the function are registered in a derived context. That context is
            // then used for the receiver, the parameters, the return type and the contract.
            val functionContext = context.`withTypeParameters$org_jetbrains_kotlin_kotlin_metadata`(functionProto.typeParameterList)
            val nameResolver = functionContext.strings as NameResolver
            val types = functionContext.types as TypeTable
            for (typeParameter in functionProto.typeParameterList) {
                function.typeParameters.add(buildTypeParameter(typeParameter, functionContext))
            }
            val receiverType = ProtoTypeTableUtilKt.receiverType(functionProto, types)
            function.receiverParameterType = if (receiverType != null) buildType(receiverType, functionContext) else null
            val contextParameters = function.contextParameters
            for (parameter in functionProto.contextParameterList) {
                contextParameters.add(buildValueParameter(parameter, functionContext))
            }
            // Older context receiver types are used only when there are no context parameters.
            // Each one becomes a parameter named "_" with flags 0.
            if (functionProto.contextParameterList.isEmpty()) {
                if (functionProto.contextReceiverTypeList.isNotEmpty()) {
                    for (contextReceiver in ProtoTypeTableUtilKt.contextReceiverTypes(functionProto, types)) {
                        val type = buildType(contextReceiver, functionContext)
                        val parameter = KmValueParameter(0, "_")
                        parameter.type = type
                        contextParameters.add(parameter)
                    }
                }
            }
            for (valueParameter in functionProto.valueParameterList) {
                function.valueParameters.add(buildValueParameter(valueParameter, functionContext))
            }
            function.returnType = buildType(ProtoTypeTableUtilKt.returnType(functionProto, types), functionContext)
            if (functionProto.hasContract()) {
                val contract = functionProto.contract
                // The parsed effects are not stored on the function.
                val effects = ArrayList<KmEffect>(1)
                for (effectProto in contract.effectList) {
                    if (effectProto.hasEffectType()) {
                        val effectType = requireNotNull(effectProto.effectType)
                        val kind = when (effectType.ordinal) {
                            0 -> KmEffectType.RETURNS_CONSTANT
                            1 -> KmEffectType.CALLS
                            2 -> KmEffectType.RETURNS_NOT_NULL
                            3 -> KmEffectType.RETURNS_RESULT_OF
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (effectProto.hasKind()) {
                            val invocationKind = requireNotNull(effectProto.kind)
                            when (invocationKind.ordinal) {
                                0, 1, 2 -> {}
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        val effect = KmEffect(kind, null)
                        for (argument in effectProto.effectConstructorArgumentList) {
                            effect.constructorArguments.add(buildEffectExpression(argument, functionContext))
                        }
                        if (effectProto.hasConclusionOfConditionalEffect()) {
                            buildEffectExpression(effectProto.conclusionOfConditionalEffect, functionContext)
                        }
                        effects.add(effect)
                    }
                }
            }
            for (requirementId in functionProto.versionRequirementList) {
                function.versionRequirements.add(toVersionRequirement(requirementId, functionContext))
            }
            for (pluginData in functionProto.compilerPluginDataList) {
                val pluginId = nameResolver.getString(pluginData.pluginId)
                function.compilerPluginMetadata.put(pluginId, pluginData.data.toByteArray())
            }
            for (extension in functionContext.`getExtensions$org_jetbrains_kotlin_kotlin_metadata`() as List<*>) {
                extension as JvmMetadataExtensions
                val functionExtension = findSingleExtension(function.`getExtensions$org_jetbrains_kotlin_kotlin_metadata`(), JvmFunctionExtension.TYPE) as JvmFunctionExtension
                for (annotation in functionProto.annotationList) {
                    function.annotations.add(ReadUtilsKt.readAnnotation(annotation, nameResolver))
                }
                for (annotation in functionProto.extensionReceiverAnnotationList) {
                    function.extensionReceiverParameterAnnotations.add(ReadUtilsKt.readAnnotation(annotation, nameResolver))
                }
                val signature = JvmProtoBufUtil.INSTANCE.getJvmMethodSignature(functionProto, nameResolver, types)
                functionExtension.signature =
                    if (signature != null) JvmMethodSignature(signature.name, signature.desc) else null
                val originName = ProtoBufUtilKt.getExtensionOrNull(functionProto, JvmProtoBuf.lambdaClassOriginName) as Int?
                if (originName != null) {
                    nameResolver.getString(originName)
                }
            }
            return function
        }

        @JvmStatic
        fun buildPackageData(packageProto: ProtoBuf.Package, strings: NameResolver, ignoreUnknown: Boolean, defaultsMask: Int): KmPackage {
            // Same rule as in buildClassData: bit 2 of defaultsMask forces unknown requirements to
            // be rejected.
            val ignoreRequirements = if ((defaultsMask and 2) != 0) false else ignoreUnknown
            val packageModel = KmPackage()
            val typeTable = TypeTable(packageProto.typeTable)
            val requirementTable = (PrivateAccess.get(null, VersionRequirementTable::class.java, "Companion") as VersionRequirementTable.Companion).create(packageProto.versionRequirementTable)
            val context = ReadContext(strings, typeTable, requirementTable, ignoreRequirements, null, emptyList<Any>())
            buildMembers(packageModel, packageProto.functionList, packageProto.propertyList, packageProto.typeAliasList, context)
            for (extension in context.`getExtensions$org_jetbrains_kotlin_kotlin_metadata`() as List<*>) {
                extension as JvmMetadataExtensions
                val packageExtension = findSingleExtension(packageModel.`getExtensions$org_jetbrains_kotlin_kotlin_metadata`(), JvmPackageExtension.TYPE) as JvmPackageExtension
                for (property in packageProto.getExtension(JvmProtoBuf.packageLocalVariable) as List<ProtoBuf.Property>) {
                    packageExtension.localDelegatedProperties.add(buildProperty(property, context))
                }
                val moduleName = ProtoBufUtilKt.getExtensionOrNull(packageProto, JvmProtoBuf.packageModuleName) as Int?
                if (moduleName != null) {
                    (context.strings as NameResolver).getString(moduleName)
                }
            }
            return packageModel
        }

        @JvmStatic
        fun buildProperty(propertyProto: ProtoBuf.Property, context: ReadContext): KmProperty {
            val flags = propertyProto.flags
            val name = (context.strings as NameResolver).getString(propertyProto.name)
            // Accessor flags that are absent (bits 0x100 and 0x200) default to flags derived from
            // the property's own flags.
            val getterFlags = if (propertyProto.hasGetterFlags()) propertyProto.getterFlags else computeFlags(propertyProto.flags)
            val setterFlags = if (propertyProto.hasSetterFlags()) propertyProto.setterFlags else computeFlags(propertyProto.flags)
            val property = KmProperty(flags, name, getterFlags, setterFlags)
            val propertyContext = context.`withTypeParameters$org_jetbrains_kotlin_kotlin_metadata`(propertyProto.typeParameterList)
            val nameResolver = propertyContext.strings as NameResolver
            val types = propertyContext.types as TypeTable
            for (typeParameter in propertyProto.typeParameterList) {
                property.typeParameters.add(buildTypeParameter(typeParameter, propertyContext))
            }
            val receiverType = ProtoTypeTableUtilKt.receiverType(propertyProto, types)
            property.receiverParameterType = if (receiverType != null) buildType(receiverType, propertyContext) else null
            val contextParameters = property.contextParameters
            for (parameter in propertyProto.contextParameterList) {
                contextParameters.add(buildValueParameter(parameter, propertyContext))
            }
            if (propertyProto.contextParameterList.isEmpty()) {
                if (propertyProto.contextReceiverTypeList.isNotEmpty()) {
                    for (contextReceiver in ProtoTypeTableUtilKt.contextReceiverTypes(propertyProto, types)) {
                        val type = buildType(contextReceiver, propertyContext)
                        val parameter = KmValueParameter(0, "_")
                        parameter.type = type
                        contextParameters.add(parameter)
                    }
                }
            }
            // A setter parameter exists only when bit 0x80 is set.
            if (propertyProto.hasSetterValueParameter()) {
                property.setterParameter = buildValueParameter(propertyProto.setterValueParameter, propertyContext)
            }
            property.returnType = buildType(ProtoTypeTableUtilKt.returnType(propertyProto, types), propertyContext)
            for (requirementId in propertyProto.versionRequirementList) {
                property.versionRequirements.add(toVersionRequirement(requirementId, propertyContext))
            }
            for (pluginData in propertyProto.compilerPluginDataList) {
                val pluginId = nameResolver.getString(pluginData.pluginId)
                property.compilerPluginMetadata.put(pluginId, pluginData.data.toByteArray())
            }
            for (extension in propertyContext.`getExtensions$org_jetbrains_kotlin_kotlin_metadata`() as List<*>) {
                extension as JvmMetadataExtensions
                val propertyExtension = JvmExtensionNodesKt.getJvm(property)
                for (annotation in propertyProto.annotationList) {
                    property.annotations.add(ReadUtilsKt.readAnnotation(annotation, nameResolver))
                }
                val getterAnnotations = property.getter.annotations
                for (annotation in propertyProto.getterAnnotationList) {
                    getterAnnotations.add(ReadUtilsKt.readAnnotation(annotation, nameResolver))
                }
                val setter = property.setter
                if (setter != null) {
                    val setterAnnotations = setter.annotations
                    for (annotation in propertyProto.setterAnnotationList) {
                        setterAnnotations.add(ReadUtilsKt.readAnnotation(annotation, nameResolver))
                    }
                }
                for (annotation in propertyProto.extensionReceiverAnnotationList) {
                    property.extensionReceiverParameterAnnotations.add(ReadUtilsKt.readAnnotation(annotation, nameResolver))
                }
                for (annotation in propertyProto.backingFieldAnnotationList) {
                    property.backingFieldAnnotations.add(ReadUtilsKt.readAnnotation(annotation, nameResolver))
                }
                for (annotation in propertyProto.delegateFieldAnnotationList) {
                    property.delegateFieldAnnotations.add(ReadUtilsKt.readAnnotation(annotation, nameResolver))
                }
                val fieldSignature = JvmProtoBufUtil.INSTANCE.getJvmFieldSignature(propertyProto, nameResolver, types, true)
                val jvmSignature = ProtoBufUtilKt.getExtensionOrNull(propertyProto, JvmProtoBuf.propertySignature) as JvmProtoBuf.JvmPropertySignature?
                val getterSignature = if (jvmSignature != null && jvmSignature.hasGetter()) jvmSignature.getter else null
                val setterSignature = if (jvmSignature != null && jvmSignature.hasSetter()) jvmSignature.setter else null
                // The flags extension is read for every property, with no presence check.
                propertyExtension.jvmFlags = (propertyProto.getExtension(JvmProtoBuf.flags) as Number).toInt()
                propertyExtension.fieldSignature =
                    if (fieldSignature != null) JvmFieldSignature(fieldSignature.name, fieldSignature.desc) else null
                propertyExtension.getterSignature = if (getterSignature != null) {
                    JvmMethodSignature(nameResolver.getString(getterSignature.name), nameResolver.getString(getterSignature.desc))
                } else {
                    null
                }
                propertyExtension.setterSignature = if (setterSignature != null) {
                    JvmMethodSignature(nameResolver.getString(setterSignature.name), nameResolver.getString(setterSignature.desc))
                } else {
                    null
                }
                val syntheticMethod = if (jvmSignature != null && jvmSignature.hasSyntheticMethod()) jvmSignature.syntheticMethod else null
                propertyExtension.syntheticMethodForAnnotations = if (syntheticMethod != null) {
                    JvmMethodSignature(nameResolver.getString(syntheticMethod.name), nameResolver.getString(syntheticMethod.desc))
                } else {
                    null
                }
                val delegateMethod = if (jvmSignature != null && jvmSignature.hasDelegateMethod()) jvmSignature.delegateMethod else null
                propertyExtension.syntheticMethodForDelegate = if (delegateMethod != null) {
                    JvmMethodSignature(nameResolver.getString(delegateMethod.name), nameResolver.getString(delegateMethod.desc))
                } else {
                    null
                }
            }
            return property
        }

        @JvmStatic
        fun buildType(typeProto: ProtoBuf.Type, context: ReadContext): KmType {
            val typeTable = context.types as TypeTable
            val nameResolver = context.strings as NameResolver
            // Bit 0 of the model flags is nullability, and the proto flags sit one bit higher. For
            // example, nullable with proto flags 3 gives 1 + 6 = 7.
            val flags = (if (typeProto.nullable) 1 else 0) + (typeProto.flags shl 1)
            val type = KmType(flags)
            val classifier: KmClassifier
            // Classifier priority: class name, then type alias (0x80), then type parameter id
            // (0x20), then type parameter name (0x40). A name must be registered in the context by
            // an enclosing withTypeParameters call. Having none of these throws.
            if (typeProto.hasClassName()) {
                classifier = KmClassifier.Class(ReadUtilsKt.getClassName(nameResolver, typeProto.className))
            } else {
                if (typeProto.hasTypeAliasName()) {
                    classifier = KmClassifier.TypeAlias(ReadUtilsKt.getClassName(nameResolver, typeProto.typeAliasName))
                } else if (typeProto.hasTypeParameter()) {
                    classifier = KmClassifier.TypeParameter(typeProto.typeParameter)
                } else {
                    if (!typeProto.hasTypeParameterName()) {
                        throw InconsistentKotlinMetadataException("No classifier (class, type alias or type parameter) recorded for Type", null)
                    }
                    val parameterId = context.`getTypeParameterId$org_jetbrains_kotlin_kotlin_metadata`(typeProto.typeParameterName)
                        ?: throw InconsistentKotlinMetadataException("No type parameter id for " + nameResolver.getString(typeProto.typeParameterName), null)
                    classifier = KmClassifier.TypeParameter(parameterId)
                }
            }
            type.classifier = classifier
            for (argument in typeProto.argumentList) {
                val projection = requireNotNull(argument.projection)
                // Projection ordinals run IN, OUT, INVARIANT, STAR. Only STAR (null variance) has
                // no argument type.
                val variance = when (projection.ordinal) {
                    0 -> KmVariance.IN
                    1 -> KmVariance.OUT
                    2 -> KmVariance.INVARIANT
                    3 -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                val arguments = type.arguments
                if (variance != null) {
                    val argumentType = ProtoTypeTableUtilKt.type(argument, typeTable)
                        ?: throw InconsistentKotlinMetadataException("No type argument for non-STAR projection in Type", null)
                    arguments.add(KmTypeProjection(variance, buildType(argumentType, context)))
                    continue
                }
                arguments.add(KmTypeProjection.STAR)
            }
            val abbreviatedType = ProtoTypeTableUtilKt.abbreviatedType(typeProto, typeTable)
            type.abbreviatedType = if (abbreviatedType != null) buildType(abbreviatedType, context) else null
            val outerType = ProtoTypeTableUtilKt.outerType(typeProto, typeTable)
            type.outerType = if (outerType != null) buildType(outerType, context) else null
            val upperBoundProto = ProtoTypeTableUtilKt.flexibleUpperBound(typeProto, typeTable)
            var upperBound: KmFlexibleTypeUpperBound? = null
            if (upperBoundProto != null) {
                val boundType = buildType(upperBoundProto, context)
                // The flexibility id is read only when bit 2 is set. Otherwise the upper bound
                // carries null.
                val flexibilityId = if (typeProto.hasFlexibleTypeCapabilitiesId()) nameResolver.getString(typeProto.flexibleTypeCapabilitiesId) else null
                upperBound = KmFlexibleTypeUpperBound(boundType, flexibilityId)
            }
            type.flexibleTypeUpperBound = upperBound
            for (extension in context.`getExtensions$org_jetbrains_kotlin_kotlin_metadata`() as List<*>) {
                extension as JvmMetadataExtensions
                val typeExtension = JvmExtensionNodesKt.getJvm(type)
                typeExtension.isRaw = typeProto.getExtension(JvmProtoBuf.isRaw) as Boolean
                for (annotation in typeProto.annotationList) {
                    typeExtension.annotations.add(ReadUtilsKt.readAnnotation(annotation, nameResolver))
                }
            }
            return type
        }

        @JvmStatic
        fun buildTypeParameter(typeParameterProto: ProtoBuf.TypeParameter, context: ReadContext): KmTypeParameter {
            val nameResolver = context.strings as NameResolver
            val protoVariance = requireNotNull(typeParameterProto.variance)
            val variance = when (protoVariance.ordinal) {
                0 -> KmVariance.IN
                1 -> KmVariance.OUT
                2 -> KmVariance.INVARIANT
                else -> throw NoWhenBranchMatchedException()
            }
            val typeParameter = KmTypeParameter(
                if (typeParameterProto.reified) 1 else 0,
                nameResolver.getString(typeParameterProto.name),
                typeParameterProto.id,
                variance
            )
            for (upperBound in ProtoTypeTableUtilKt.upperBounds(typeParameterProto, context.types as TypeTable)) {
                typeParameter.upperBounds.add(buildType(upperBound, context))
            }
            for (extension in context.`getExtensions$org_jetbrains_kotlin_kotlin_metadata`() as List<*>) {
                extension as JvmMetadataExtensions
                val typeParameterExtension =
                    findSingleExtension(typeParameter.`getExtensions$org_jetbrains_kotlin_kotlin_metadata`(), JvmTypeParameterExtension.TYPE) as JvmTypeParameterExtension
                for (annotation in typeParameterProto.annotationList) {
                    typeParameterExtension.annotations.add(ReadUtilsKt.readAnnotation(annotation, nameResolver))
                }
            }
            return typeParameter
        }

        @JvmStatic
        fun buildValueParameter(valueParameterProto: ProtoBuf.ValueParameter, context: ReadContext): KmValueParameter {
            val flags = valueParameterProto.flags
            val nameId = valueParameterProto.name
            val nameResolver = context.strings as NameResolver
            val name = nameResolver.getString(nameId)
            val valueParameter = KmValueParameter(flags, name)
            val typeTable = context.types as TypeTable
            valueParameter.type = buildType(ProtoTypeTableUtilKt.type(valueParameterProto, typeTable), context)
            val varargElementType = ProtoTypeTableUtilKt.varargElementType(valueParameterProto, typeTable)
            valueParameter.varargElementType = if (varargElementType != null) buildType(varargElementType, context) else null
            if (valueParameterProto.hasAnnotationParameterDefaultValue()) {
                ReadUtilsKt.readAnnotationArgument(valueParameterProto.annotationParameterDefaultValue, nameResolver)
            }
            for (extension in context.`getExtensions$org_jetbrains_kotlin_kotlin_metadata`() as List<*>) {
                extension as JvmMetadataExtensions
                for (annotation in valueParameterProto.annotationList) {
                    valueParameter.annotations.add(ReadUtilsKt.readAnnotation(annotation, nameResolver))
                }
            }
            return valueParameter
        }

        @JvmStatic
        suspend fun AwaitPointerEventScope.dragAfterLongPress(observer: TextDragObserver, event: PointerEvent) {
            try {
                val firstChange = (event.changes as List<*>).first() as PointerInputChange
                val longPress = this.awaitLongPressOrCancellation(firstChange.id) ?: return
                val position = longPress.position
                val slop = this.viewConfiguration.pointerSlop(firstChange.type)
                // A NaN distance also fails this check, so no drag starts.
                if (!((firstChange.position - position).getDistance() < slop)) {
                    return
                }
                observer.onStart(position, SelectionAdjustment.Word)
                val completed = drag(longPress.id, { change -> observer.onDrag(change.positionChange()); change.consume() })
                if (completed) {
                    // After a completed drag, the changes that went up are consumed so the release
                    // counts as handled.
                    val changes = this.currentEvent.changes as List<*>
                    for (i in 0 until changes.size) {
                        val change = changes[i] as PointerInputChange
                        if (change.changedToUp()) {
                            change.consume()
                        }
                    }
                    observer.onStop()
                    return
                }
                observer.onCancel()
            } catch (e: CancellationException) {
                observer.onCancel()
                throw e
            }
        }

        @JvmStatic
        fun collectParentGroups(reader: SlotReader, group: Int, child: Int?): ArrayList<*> {
            var index = group
            var childRef: Any? = child
            val collector: ComposeStackTraceBuilder = ReaderTraceBuilder(reader)
            var parent = reader.parent(index)
            var anchor = reader.anchor(index)
            while (index >= 0) {
                val data: Any? = if (reader.hasObjectKey(index)) {
                    reader.groupObjectKey(index)
                } else {
                    Composer.Empty
                }
                collector.processEdge(reader.groupKey(index), data, reader.table.sourceInformationOf(index), childRef)
                if (parent >= 0) {
                    val parentAnchor = reader.anchor(parent)
                    val grandParent = reader.parent(parent)
                    val previousAnchor = anchor
                    anchor = parentAnchor
                    index = parent
                    parent = grandParent
                    childRef = previousAnchor
                    continue
                }
                // There is no parent left: index goes negative, which ends the loop.
                index = parent
                childRef = anchor
            }
            return collector.trace() as ArrayList<*>
        }

        @JvmStatic
        suspend fun transformBitmap(
            result: EngineInterceptor.ExecuteResult,
            request: ImageRequest,
            options: Options,
            eventListener: EventListener,
        ): EngineInterceptor.ExecuteResult {
            val transformations = request.getExtra(Extras.Key.transformations) as List<*>
            // With no transformations, the result is returned untouched.
            if (transformations.isEmpty()) {
                return result
            }
            val image = result.image
            val isBitmapImage = image is BitmapImage
            // Non-bitmap images are processed only when drawable transformation is enabled.
            if (!isBitmapImage && !(request.getExtra(Extras.Key.allowConversionToBitmap) as Boolean)) {
                return result
            }
            var bitmap: Bitmap
            if (isBitmapImage) {
                bitmap = (image as BitmapImage).bitmap
                val config = bitmap.config
                // A null bitmap config is treated as ARGB_8888. A config outside the valid set is
                // redrawn with the requested config.
                if (!VALID_TRANSFORMATION_CONFIGS.contains(config ?: Bitmap.Config.ARGB_8888)) {
                    bitmap = DrawableUtils.convertToBitmap(
                        image.asDrawable(options.context.resources),
                        options.getExtra(Extras.Key.bitmapConfig) as Bitmap.Config,
                        options.size,
                        options.scale,
                        options.precision == Precision.INEXACT
                    )
                }
            } else {
                bitmap = DrawableUtils.convertToBitmap(
                    image.asDrawable(options.context.resources),
                    options.getExtra(Extras.Key.bitmapConfig) as Bitmap.Config,
                    options.size,
                    options.scale,
                    options.precision == Precision.INEXACT
                )
            }
            // Entries cannot be applied here: a present one fails the cast, an absent one fails the call.
            for (index in transformations.indices) {
                if (transformations[index] != null) {
                    throw ClassCastException()
                }
                throw NullPointerException()
            }
            return EngineInterceptor.ExecuteResult(bitmap.asImage(), result.isSampled, result.dataSource, result.diskCacheKey)
        }

        @JvmStatic
        fun toDoubleFromBits(l2: Long): Double = ((l2 ushr 11).toDouble() * (1 shl 11) + (l2 and ((1L shl 11) - 1)))

        @JvmStatic
        fun buildMembers(
            container: KmDeclarationContainer,
            functions: List<*>,
            properties: List<*>,
            typeAliases: List<*>,
            context: ReadContext
        ) {
            val functionModels = container.functions
            for (function in functions) {
                functionModels.add(buildFunction(function as ProtoBuf.Function, context))
            }
            val propertyModels = container.properties
            for (property in properties) {
                propertyModels.add(buildProperty(property as ProtoBuf.Property, context))
            }
            val typeAliasModels = container.typeAliases
            // Type aliases follow functions and properties, each appended in proto order. Alias
            // type parameters are registered before the alias types are built.
            for (typeAliasProto in typeAliases as List<ProtoBuf.TypeAlias>) {
                val flags = typeAliasProto.flags
                val name = (context.strings as NameResolver).getString(typeAliasProto.name)
                val typeAlias = KmTypeAlias(flags, name)
                val aliasContext = context.`withTypeParameters$org_jetbrains_kotlin_kotlin_metadata`(typeAliasProto.typeParameterList)
                val nameResolver = aliasContext.strings as NameResolver
                val types = aliasContext.types as TypeTable
                for (typeParameter in typeAliasProto.typeParameterList) {
                    typeAlias.typeParameters.add(buildTypeParameter(typeParameter, aliasContext))
                }
                buildType(ProtoTypeTableUtilKt.underlyingType(typeAliasProto, types), aliasContext)
                buildType(ProtoTypeTableUtilKt.expandedType(typeAliasProto, types), aliasContext)
                for (annotation in typeAliasProto.annotationList) {
                    typeAlias.annotations.add(ReadUtilsKt.readAnnotation(annotation, nameResolver))
                }
                for (requirementId in typeAliasProto.versionRequirementList) {
                    typeAlias.versionRequirements.add(toVersionRequirement(requirementId, aliasContext))
                }
                for (pluginData in typeAliasProto.compilerPluginDataList) {
                    val pluginId = nameResolver.getString(pluginData.pluginId)
                    typeAlias.compilerPluginMetadata.put(pluginId, pluginData.data.toByteArray())
                }
                for (extension in aliasContext.`getExtensions$org_jetbrains_kotlin_kotlin_metadata`() as List<*>) {
                    extension as JvmMetadataExtensions
                }
                typeAliasModels.add(typeAlias)
            }
        }

        @JvmStatic
        fun packFloats(f1: Float, f4: Float): Long {
            return (java.lang.Float.floatToRawIntBits(f1).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(f4).toLong() and 0xffffffffL)
        }

        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitAllPointersUp(): PointerEvent {
            var event = this.awaitPointerEvent(PointerEventPass.Main)
            while (true) {
                val changes = event.changes as List<*>
                val size = changes.size
                var index = 0
                while (true) {
                    if (index >= size) {
                        return event
                    }
                    if ((changes[index] as PointerInputChange).pressed) {
                        event = this.awaitPointerEvent(PointerEventPass.Main)
                        break
                    }
                    index++
                }
            }
        }

        @JvmStatic
        suspend fun AwaitPointerEventScope.selectAfterRepeatedTaps(observer: TextDragObserver, event: PointerEvent, tapCount: Int) {
            try {
                val firstChange = (event.changes as List<*>).first() as PointerInputChange
                val pointerId = firstChange.id
                val position = firstChange.position
                // Any tap count above 2 uses the triple-click adjustment, and anything else the
                // double-click one.
                val adjustment = if (tapCount > 2) {
                    SelectionAdjustment.Paragraph
                } else {
                    SelectionAdjustment.Word
                }
                observer.onStart(position, adjustment)
                val dragDelta = Ref.LongRef()
                // Packed offset with both coordinates NaN.
                dragDelta.element = 9205357640488583168L
                val timeout = this.viewConfiguration.longPressTimeoutMillis
                // Running out of time is treated as Timeout. Both Timeout and Drag continue into
                // the drag below.
                val downResolution = Class.forName("androidx.compose.foundation.text.selection.DownResolution")
                val downResolutionBlock = PrivateAccess.construct(
                    "androidx.compose.foundation.text.selection.SelectionGesturesKt\$touchSelectionSubsequentPress\$downResolution\$1",
                    arrayOf(Long::class.javaPrimitiveType, Ref.LongRef::class.java, Continuation::class.java), pointerId.value, dragDelta, null
                )
                val result = this.withTimeoutOrNull(timeout, downResolutionBlock as suspend AwaitPointerEventScope.() -> Any?)
                    ?: PrivateAccess.get(null, downResolution, "Timeout")
                if (result == PrivateAccess.get(null, downResolution, "Cancel")) {
                    observer.onCancel()
                    return
                }
                if (result == PrivateAccess.get(null, downResolution, "Up")) {
                    observer.onStop()
                    return
                }
                if (result == PrivateAccess.get(null, downResolution, "Drag")) {
                    // The movement gathered while waiting is delivered before the tracked drag
                    // begins.
                    observer.onDrag(Offset(dragDelta.element))
                }
                val completed = drag(pointerId, { change -> observer.onDrag(change.positionChange()); change.consume() })
                if (completed) {
                    val changes = this.currentEvent.changes as List<*>
                    for (i in 0 until changes.size) {
                        val change = changes[i] as PointerInputChange
                        if (change.changedToUp()) {
                            change.consume()
                        }
                    }
                    observer.onStop()
                    return
                }
                observer.onCancel()
            } catch (e: CancellationException) {
                observer.onCancel()
                throw e
            }
        }

        @JvmStatic
        fun writeWithFormats(
            builder: DateTimeFormatBuilder,
            otherFormats: Array<(AbstractDateTimeFormatBuilder<*, *>) -> Unit>,
            primaryFormat: (AbstractDateTimeFormatBuilder<*, *>) -> Unit
        ) {
            // Builders that cannot be appended to are rejected before anything is added.
            if (builder !is AbstractDateTimeFormatBuilder<*, *>) {
                throw IllegalStateException("impossible")
            }
            val otherFormatsCopy = otherFormats.copyOf()
            val alternatives = ArrayList<ConcatenatedFormatStructure<Any?>>(otherFormatsCopy.size)
            for (format in otherFormatsCopy) {
                val child = builder.createEmpty() as AbstractDateTimeFormatBuilder<Any?, *>
                format.invoke(child)
                alternatives.add(child.actualBuilder.build())
            }
            val primaryBuilder = builder.createEmpty() as AbstractDateTimeFormatBuilder<Any?, *>
            primaryFormat.invoke(primaryBuilder)
            val primary = primaryBuilder.actualBuilder.build()
            (builder as AbstractDateTimeFormatBuilder<Any?, *>).actualBuilder.add(AlternativesParsingFormatStructure(primary, alternatives))
        }

        @JvmStatic
        fun extractTypeParameter(type: KotlinTypeMarker): TypeParameterMarker? {
            val simpleType = SimpleClassicTypeSystemContext.INSTANCE.asRigidType(type)
                ?: SimpleClassicTypeSystemContext.INSTANCE.asFlexibleType(type)?.let { SimpleClassicTypeSystemContext.INSTANCE.lowerBound(it) }
                ?: SimpleClassicTypeSystemContext.INSTANCE.asRigidType(type)!!
            val typeParameter = SimpleClassicTypeSystemContext.INSTANCE.getTypeParameterClassifier(SimpleClassicTypeSystemContext.INSTANCE.typeConstructor(simpleType))
            if (typeParameter == null) {
                if (type !is KotlinType) {
                    throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
                }
                if (KotlinBuiltIns.isArray(type)) {
                    val argument = SimpleClassicTypeSystemContext.INSTANCE.getArguments(type).single() as TypeArgumentMarker
                    val elementType = if (SimpleClassicTypeSystemContext.INSTANCE.isStarProjection(argument)) {
                        null
                    } else {
                        if (argument !is TypeProjection) {
                            throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $argument, ${argument::class}")
                        }
                        argument.type.unwrap()
                    }
                    if (elementType != null) {
                        return extractTypeParameter(elementType)
                    }
                }
                return null
            }
            return typeParameter
        }

        @JvmStatic
        fun collectWriterParentGroups(writer: SlotWriter, child: Int?, group: Int, parentHint: Int?): List<*> {
            var childRef: Any? = child
            var index = group
            if (!writer.closed && writer.size != 0) {
                val collector: ComposeStackTraceBuilder = WriterTraceBuilder(writer)
                var parent: Int
                // An explicit parent hint overrides the writer's own parent. A negative writer
                // parent is recomputed from the groups array.
                if (parentHint != null) {
                    parent = parentHint
                } else {
                    parent = writer.parent
                    if (parent < 0) {
                        parent = writer.parent(index)
                    }
                }
                // Without a child, the reference is the current slot offset within the group plus
                // any recorded extra slot count.
                if (child == null) {
                    val slotOffset = (PrivateAccess.get(writer, SlotWriter::class.java, "currentSlot") as Int) - writer.slotsStartIndex(index)
                    val slotCounts = PrivateAccess.get(writer, SlotWriter::class.java, "deferredSlotWrites") as MutableIntObjectMap<*>?
                    val slotCount = if (slotCounts != null) slotCounts.get(index) as MutableObjectList<*>? else null
                    val extraSlots = if (slotCount != null) slotCount.size else 0
                    childRef = slotOffset + extraSlots
                }
                // Each group spans 5 ints in groups. An address past the end means the walk starts
                // from the parent instead.
                val address = (PrivateAccess.call(writer, SlotWriter::class.java, "groupIndexToAddress", arrayOf(Int::class.javaPrimitiveType), index) as Int) * 5
                val groups = PrivateAccess.get(writer, SlotWriter::class.java, "groups") as IntArray
                var key: Int
                if (address < groups.size) {
                    key = writer.groupKey(index)
                } else {
                    val nextParent = if (parent >= 0) writer.parent(parent) else parent
                    key = writer.groupKey(parent)
                    index = parent
                    parent = nextParent
                }
                while (index >= 0) {
                    val groupAddress = PrivateAccess.call(writer, SlotWriter::class.java, "groupIndexToAddress", arrayOf(Int::class.javaPrimitiveType), index) as Int
                    // When this flag bit is set, the group's object key is recorded. Otherwise
                    // EMPTY is recorded.
                    val data: Any? = if (((PrivateAccess.get(writer, SlotWriter::class.java, "groups") as IntArray)[groupAddress * 5 + 1] and 0x20000000) != 0) {
                        writer.groupObjectKey(index)
                    } else {
                        Composer.Empty
                    }
                    collector.processEdge(key, data, writer.sourceInformationOf(index), childRef)
                    childRef = writer.anchor(index)
                    if (parent >= 0) {
                        val nextParent = writer.parent(parent)
                        key = writer.groupKey(parent)
                        index = parent
                        parent = nextParent
                        continue
                    }
                    index = parent
                }
                return collector.trace()
            }
            return emptyList<Any>()
        }

        @JvmStatic
        fun isLaidOutHorizontally(nodes: ArrayList<*>): Boolean {
            if (nodes.size >= 2) {
                val deltas: List<*>
                if (nodes.size <= 1) {
                    deltas = emptyList<Any>()
                } else {
                    val offsets = ArrayList<Offset>()
                    var previous = nodes[0]
                    val last = nodes.lastIndex
                    var i = 0
                    while (i < last) {
                        i++
                        val current = nodes[i]
                        val currentNode = current as SemanticsNode
                        val previousNode = previous as SemanticsNode
                        // A packed centre holds x in the high 32 bits and y in the low 32 bits.
                        val dx = Math.abs(
                            Float.fromBits((previousNode.boundsInRoot.center.packedValue shr 32).toInt()) -
                                Float.fromBits((currentNode.boundsInRoot.center.packedValue shr 32).toInt())
                        )
                        val dy = Math.abs(
                            Float.fromBits((previousNode.boundsInRoot.center.packedValue and 0xffffffffL).toInt()) -
                                Float.fromBits((currentNode.boundsInRoot.center.packedValue and 0xffffffffL).toInt())
                        )
                        val packed = (java.lang.Float.floatToRawIntBits(dx).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(dy).toLong() and 0xffffffffL)
                        offsets.add(Offset(packed))
                        previous = current
                    }
                    deltas = offsets
                }
                val total: Long
                if (deltas.size == 1) {
                    total = (deltas.first() as Offset).packedValue
                } else {
                    if (deltas.isEmpty()) {
                        throw UnsupportedOperationException("Empty collection can't be reduced.")
                    }
                    var sum = deltas.first()
                    val last = deltas.lastIndex
                    if (1 <= last) {
                        var i = 1
                        while (true) {
                            val next = (deltas[i] as Offset).packedValue
                            sum = (sum as Offset) + Offset(next)
                            if (i == last) {
                                break
                            }
                            i++
                        }
                    }
                    total = (sum as Offset).packedValue
                }
                val horizontalDistance = Float.fromBits((total shr 32).toInt())
                if (!(Float.fromBits((total and 0xffffffffL).toInt()) < horizontalDistance)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun appendChar(builder: DateTimeFormatBuilder, c2: Char) {
            builder.chars(c2.toString())
        }

        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int {
            // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so the answer follows
            // whether notifications are enabled. 0 and -1 are PackageManager's granted and denied
            // values.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    return 0
                }
                return -1
            }
            return context.checkPermission(permission, Process.myPid(), Process.myUid())
        }

        @JvmStatic
        fun computeExpandedType(type: KotlinTypeMarker, visited: HashSet<Any?>): KotlinTypeMarker? {
            val context = SimpleClassicTypeSystemContext.INSTANCE
            val constructor = context.typeConstructor(type)
            if (visited.add(constructor)) {
                val typeParameter = SimpleClassicTypeSystemContext.INSTANCE.getTypeParameterClassifier(constructor)
                if (typeParameter == null) {
                    if (SimpleClassicTypeSystemContext.INSTANCE.isInlineClass(constructor)) {
                        val parameters = SimpleClassicTypeSystemContext.INSTANCE.getParameters(context.typeConstructor(type))
                        // Missing or star arguments fall back to the upper bound of the matching
                        // parameter, so every parameter gets a substitute.
                        val argumentTypes = SimpleClassicTypeSystemContext.INSTANCE.getArguments(type).mapIndexed { index, argument ->
                            SimpleClassicTypeSystemContext.INSTANCE.getType(argument as TypeArgumentMarker)
                                ?: SimpleClassicTypeSystemContext.INSTANCE.getRepresentativeUpperBound(parameters[index] as TypeParameterMarker)
                        }
                        val parameterConstructors = parameters.map { parameter ->
                            parameter as TypeParameterMarker
                            if (parameter !is TypeParameterDescriptor) {
                                throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $parameter, ${parameter::class}")
                            }
                            parameter.typeConstructor
                        }
                        val substitutionMap = parameterConstructors.zip(argumentTypes).toMap()
                        val projections = ArrayList<Pair<TypeConstructor, TypeProjection>>(substitutionMap.size)
                        for ((key, value) in substitutionMap) {
                            val typeConstructor = key as TypeConstructor
                            val projection = TypeUtilsKt.asTypeProjection(value as KotlinType)
                            projections.add(Pair(typeConstructor, projection))
                        }
                        val substitutor = TypeSubstitutor.create(projections.toMap())
                        if (type !is KotlinType) {
                            throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
                        }
                        val classDescriptor = type.constructor.declarationDescriptor as? ClassDescriptor
                        val underlyingType: SimpleType? = if (classDescriptor != null) {
                            val representation = classDescriptor.valueClassRepresentation as? InlineClassRepresentation<*>
                            if (representation != null) representation.underlyingType as SimpleType? else null
                        } else {
                            null
                        }
                        // An underlying type that is itself a type parameter, or an array of one,
                        // is replaced by that parameter's substituted upper bound.
                        val substituted: KotlinTypeMarker? = if (underlyingType == null) {
                            null
                        } else {
                            val underlyingParameter = extractTypeParameter(underlyingType)
                            if (underlyingParameter == null) {
                                SimpleClassicTypeSystemContext.INSTANCE.safeSubstitute(substitutor, underlyingType)
                            } else {
                                replaceArrayElementType(
                                    underlyingType,
                                    SimpleClassicTypeSystemContext.INSTANCE.safeSubstitute(substitutor, SimpleClassicTypeSystemContext.INSTANCE.getRepresentativeUpperBound(underlyingParameter))
                                )
                            }
                        }
                        if (substituted == null) {
                            return null
                        }
                        val expanded = computeExpandedType(substituted, visited) ?: return null
                        // A non-nullable inline type takes its expansion as is.
                        if (!SimpleClassicTypeSystemContext.INSTANCE.isNullableType(type)) {
                            return expanded
                        }
                        // A nullable inline type becomes a nullable expansion only when the
                        // expansion is neither nullable already nor primitive. Otherwise control
                        // falls through and the inline type itself is returned.
                        if (!SimpleClassicTypeSystemContext.INSTANCE.isNullableType(expanded) &&
                            (expanded !is SimpleTypeMarker || !SimpleClassicTypeSystemContext.INSTANCE.isPrimitiveType(expanded))
                        ) {
                            return context.makeNullable(expanded)
                        }
                    }
                    // Types that are neither inline classes nor type parameters come back
                    // unchanged.
                    return type
                }
                // A type parameter expands through its upper bound. A bound that cannot be
                // expanded, including a cyclic one, gives null.
                val upperBound = SimpleClassicTypeSystemContext.INSTANCE.getRepresentativeUpperBound(typeParameter)
                val expanded = computeExpandedType(upperBound, visited)
                if (expanded != null) {
                    val boundIsInlineOrPrimitive = SimpleClassicTypeSystemContext.INSTANCE.isInlineClass(context.typeConstructor(upperBound)) ||
                        (upperBound is SimpleTypeMarker && SimpleClassicTypeSystemContext.INSTANCE.isPrimitiveType(upperBound))
                    // A nullable parameter whose bound is inline or primitive, and whose bound
                    // expands to a primitive, yields the nullable bound rather than the primitive.
                    if (expanded is SimpleTypeMarker && SimpleClassicTypeSystemContext.INSTANCE.isPrimitiveType(expanded) &&
                        SimpleClassicTypeSystemContext.INSTANCE.isNullableType(type) && boundIsInlineOrPrimitive
                    ) {
                        return context.makeNullable(upperBound)
                    }
                    // Only explicit nullability marking on the parameter makes a non-null
                    // expansion nullable here.
                    if (!SimpleClassicTypeSystemContext.INSTANCE.isNullableType(expanded) && SimpleClassicTypeSystemContext.INSTANCE.isMarkedNullable(type)) {
                        return context.makeNullable(expanded)
                    }
                    return expanded
                }
            }
            return null
        }

        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? = if (serializable is IntArray) {
            LongArray(serializable.size) { serializable[it].toLong() }
        } else if (serializable is LongArray) {
            serializable
        } else {
            null
        }

        @JvmStatic
        fun skipBytes(source: Source, l2: Long): Long {
            source.require(l2)
            val min = Math.min(l2, getBufferSize(source))
            source.buffer.skip(min)
            return min
        }

        @JvmStatic
        @Suppress("IMPOSSIBLE_IS_CHECK_ERROR")
        fun resumeWithFailure(error: Throwable, continuation: Continuation<Any?>) {
            var failure = error
            if (failure is Failure) {
                failure = failure.exception
            }
            continuation.resumeWith(Result.failure(failure))
            throw failure
        }

        @JvmStatic
        fun createConstraints(constraints: Long, softWrap: Boolean, overflow: Int, width: Float): Long {
            val maxWidth: Int
            // Width stays bounded only with soft wrap or overflow 2, 4 or 5, and only when the
            // constraints have a bounded width. Otherwise it is Int.MAX_VALUE.
            if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5) {
                maxWidth = Int.MAX_VALUE
            } else if (Constraints(constraints).hasBoundedWidth) {
                maxWidth = Constraints(constraints).maxWidth
            } else {
                maxWidth = Int.MAX_VALUE
            }
            // When min equals max, the width is that value. Otherwise the ceiling of width is
            // clamped. For example, 42.3 with range 0..100 gives 43.
            val resolvedWidth = if (Constraints(constraints).minWidth != maxWidth) {
                width.ceilToIntPx().coerceIn(Constraints(constraints).minWidth, maxWidth)
            } else {
                maxWidth
            }
            val maxHeight = Constraints(constraints).maxHeight
            // Only the resolved width and the incoming max height carry over. The other two values
            // are zero.
            return Constraints(0, resolvedWidth, 0, maxHeight).value
        }

        @JvmStatic
        fun findGroupWithKey(reader: SlotReader, parentContext: CompositionContext, start: Int, end: Int): Int? {
            val groups = PrivateAccess.get(reader, SlotReader::class.java, "groups") as IntArray
            var index = start
            while (true) {
                if (index >= end) {
                    return null
                }
                val groupEnd = groups[index * 5 + 3] + index
                // Group key 206 with the reference key holds a remembered composition context.
                if (reader.hasObjectKey(index) && reader.groupKey(index) == 206 &&
                    reader.groupObjectKey(index) == reference
                ) {
                    val slot = reader.groupGet(index, 0)
                    val holder = slot as? RememberObserverHolder
                    val remembered = if (holder != null) holder.wrapped else null
                    val contextHolder = remembered as? ComposerImpl.CompositionContextHolder
                    if (contextHolder != null && contextHolder.ref == parentContext) {
                        return index
                    }
                }
                if (reader.containsMark(index)) {
                    index++
                    val found = findGroupWithKey(reader, parentContext, index, groupEnd)
                    if (found != null) {
                        return found
                    }
                }
                index = groupEnd
            }
        }

        @JvmStatic
        fun countItems(group: GenericElement): Int =
            group.items().size

        // Default accessor flags derived from the declaration's flags.
        @JvmStatic
        fun computeFlags(flags: Int): Int {
            return Flags.getAccessorFlags(
                Flags.HAS_ANNOTATIONS.get(flags),
                Flags.VISIBILITY.get(flags) as ProtoBuf.Visibility,
                Flags.MODALITY.get(flags) as ProtoBuf.Modality, false, false, false
            )
        }

        @JvmStatic
        fun getDragPosition(holder: DragAndDropEvent): Long {
            // Packs x high and y low, the same layout as packFloats.
            val event = holder.toAndroidDragEvent() as DragEvent
            val x: Float = event.x
            val y1 = event.y
            return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(y1).toLong() and 0xffffffffL))
        }

        @JvmStatic
        fun getBufferSize(source: Source): Long =
            source.buffer.size

        @JvmStatic
        fun clearErrorState(state: AsyncState) {
            val stateImpl = state as AsyncStateImpl
            // Only a failed state moves to retry. Other states are left as they are.
            if (stateImpl.store.state.value is FailedState) {
                stateImpl.update(RetryState(false))
            }
        }

        @JvmStatic
        fun createLazySoftProperty(initialValue: DeclarationDescriptor?, initializer: (() -> Any?)?): ReflectProperties.LazySoftVal<Any?> {
            // A null initializer is rejected with IllegalArgumentException before any value is
            // created.
            if (initializer == null) {
                throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
            }
            return ReflectProperties.LazySoftVal(initialValue, initializer)
        }

        @JvmStatic
        suspend fun AwaitPointerEventScope.processPointerStream(
            handler: MouseSelectionObserver,
            clickCounter: ClicksCounter,
            event: PointerEvent
        ) {
            val change = (event.changes as List<*>)[0] as PointerInputChange
            // Bit 1 of the keyboard modifiers is the shift key.
            if (event.keyboardModifiers.isShiftPressed) {
                val position = change.position
                val manager = PrivateAccess.get(handler, handler.javaClass, "this\$0") as TextFieldSelectionManager
                val layoutState = manager.state
                val started: Boolean
                if (layoutState != null && layoutState.layoutResult != null && manager.enabled) {
                    PrivateAccess.set(manager, TextFieldSelectionManager::class.java, "previousRawDragOffset", -1)
                    val focusRequester = manager.focusRequester
                    if (focusRequester != null) {
                        focusRequester.requestFocus()
                    }
                    val value = manager.value
                    PrivateAccess.call(handler, handler.javaClass, "updateMouseSelection", arrayOf(TextFieldValue::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, SelectionAdjustment::class.java), value, position.packedValue, false, SelectionAdjustment.None)
                    started = true
                } else {
                    started = false
                }
                if (!started) {
                    return
                }
                try {
                    // The down change is consumed before dragging so it is not also treated as a
                    // plain press.
                    change.consume()
                    val completed = drag(change.id) { if (handler.onExtendDrag(it.position)) it.consume() }
                    if (completed) {
                        val changes = this.currentEvent.changes as List<*>
                        for (i in 0 until changes.size) {
                            val upChange = changes[i] as PointerInputChange
                            if (upChange.changedToUp()) {
                                upChange.consume()
                            }
                        }
                    }
                } finally {
                    handler.onDragDone()
                }
                return
            }
            val clicks = clickCounter.clicks
            val singleClick = SelectionAdjustment.None
            // One click uses single, two use double, and any other count, including 0, uses
            // triple.
            val adjustment = if (clicks != 1) {
                if (clicks != 2) SelectionAdjustment.Paragraph else SelectionAdjustment.Word
            } else {
                singleClick
            }
            val position = change.position
            val clickCount = clickCounter.clicks
            val manager = PrivateAccess.get(handler, handler.javaClass, "this\$0") as TextFieldSelectionManager
            val started: Boolean
            // Selection starts only for editable, non-empty text with a layout result.
            if (manager.enabled && manager.value.annotatedString.text.length != 0 &&
                manager.state?.layoutResult != null
            ) {
                val focusRequester = manager.focusRequester
                if (focusRequester != null) {
                    focusRequester.requestFocus()
                }
                PrivateAccess.set(manager, TextFieldSelectionManager::class.java, "dragBeginPosition", position.packedValue)
                PrivateAccess.set(manager, TextFieldSelectionManager::class.java, "previousRawDragOffset", -1)
                started = true
                manager.enterSelectionMode(true)
                val selection = PrivateAccess.call(handler, handler.javaClass, "updateMouseSelection", arrayOf(TextFieldValue::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, SelectionAdjustment::class.java), manager.value, PrivateAccess.get(manager, TextFieldSelectionManager::class.java, "dragBeginPosition"), true, adjustment) as Long
                // Multi-click selections record the initial range so later drags adjust from it.
                if (clickCount >= 2) {
                    PrivateAccess.set(handler, handler.javaClass, "isDoubleOrTripleClickSelectionOnly", true)
                    PrivateAccess.set(handler, handler.javaClass, "initialSelection", TextRange((selection shr 32).toInt(), selection.toInt()))
                }
            } else {
                started = false
            }
            if (!started) {
                return
            }
            try {
                val adjusted = Ref.BooleanRef()
                // adjusted starts true for multi-click, and the callback may change it. Up changes
                // are consumed only when it ends true.
                adjusted.element = !adjustment.equals(singleClick)
                val completed = drag(change.id) { if (handler.onDrag(it.position, adjustment)) { it.consume(); adjusted.element = true } }
                if (completed && adjusted.element) {
                    val changes = this.currentEvent.changes as List<*>
                    for (i in 0 until changes.size) {
                        val upChange = changes[i] as PointerInputChange
                        if (upChange.changedToUp()) {
                            upChange.consume()
                        }
                    }
                }
            } finally {
                handler.onDragDone()
            }
        }

        @JvmStatic
        fun writeNamedElement(builder: DateTimeFormatBuilder, s1: String, format: (AbstractDateTimeFormatBuilder<*, *>) -> Unit) {
            if (builder !is AbstractDateTimeFormatBuilder<*, *>) {
                throw IllegalStateException("impossible")
            }
            // The child's elements are wrapped as an optional section named s1 and appended to the
            // builder's structure.
            val structure = (builder as AbstractDateTimeFormatBuilder<Any?, *>).actualBuilder
            val child = builder.createEmpty() as AbstractDateTimeFormatBuilder<Any?, *>
            format.invoke(child)
            val optional = child.actualBuilder.build()
            structure.add(OptionalFormatStructure(s1, optional))
        }
    }
}
