/*
 * Static helpers sit in one companion object, grouped by concern. The largest group turns Kotlin
 * metadata protos into mutable models: buildClassData and buildPackageData build a ReadContext
 * from a string resolver, type table and version-requirement table. They then fan out through
 * buildMembers into the function, property, type, type-parameter, value-parameter and requirement
 * builders, and each declaration with type parameters gets a child context. Other helpers expand
 * inline-class and type-parameter types, run text-selection gesture loops, walk composition slot
 * tables upward, fill accessibility collection info, re-rasterize images and find a metadata list
 * in a mapped font file.
 */
package app.core

import accessibility.NodeInfoCompat
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.DragEvent
import android.view.accessibility.AccessibilityNodeInfo
import bitmaps.BitmapConfigs
import bytes.ByteSource
import bytes.ByteSources
import calls.HttpCall
import calls.SavedHttpCall
import classifiers.ClassifierModel
import classifiers.TypeChecks
import clicks.ClickCounter
import common.EnumEntryModel
import common.LazySoftValue
import common.MetadataUtils
import composition.ComposerCompanion
import composition.ComposerKeys
import composition.CompositionContextHolder
import composition.CompositionParent
import composition.RememberedHolder
import descriptors.ClassDescriptor
import descriptors.Descriptor
import descriptors.InlineClassRepresentation
import descriptors.TypeParameterDesc
import descriptors.Visibility
import descriptors.VisibilityConversions
import deserialization.NameResolver
import deserialization.ProtoFlags
import deserialization.ProtoVersion
import deserialization.ProtoVersionRequirement
import deserialization.VersionRequirementTable
import emoji.MetadataList
import app.image.fetch.ExecuteResult
import errors.ErrorHelpers
import extension.ExtensionType
import extension.MetadataExtension
import failures.WrappedFailure
import focus.FocusRequest
import format.AppendableFormatBuilder
import format.FormatBuilder
import formatstructure.AlternativesFormat
import formatstructure.ConcatenatedFormat
import formatstructure.OptionalFormat
import geometry.PackedOffset
import gestures.DragGestures
import grouping.ItemGroup
import input.SelectionGestureHandler
import intmaps.SlotCount
import io.ktor.utils.io.readRemaining
import java.io.IOException
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.HashSet
import java.util.concurrent.CancellationException
import jvm.JvmConstructorExtension
import jvm.JvmExtensionProvider
import jvm.JvmFunctionExtension
import jvm.JvmPackageExtension
import jvm.JvmTypeParameterExtension
import jvmproto.JvmPropertySignature
import jvmproto.JvmProto
import jvmsignatures.JvmSignatures
import keys.ContextKey
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import layout.PackedConstraints
import loading.AsyncState
import loading.AsyncStateImpl
import loadstate.FailedState
import loadstate.RetryState
import markers.ArgumentMarker
import markers.RigidTypeMarker
import markers.SimpleTypeMarker
import markers.TypeMarker
import markers.TypeParameterMarker
import markers.VarianceKind
import members.ClassClassifier
import members.ClassModel
import members.ConstructorModel
import members.DeclarationContainerModel
import members.EffectKind
import members.FlexibleUpperBound
import members.FunctionModel
import members.PackageModel
import members.PropertyModel
import members.RequirementLevel
import members.TypeAliasClassifier
import members.TypeAliasModel
import members.TypeModel
import members.TypeParameterClassifier
import members.TypeParameterModel
import members.TypeProjectionModel
import members.ValueParameterModel
import members.VarianceModel
import members.VersionKind
import members.VersionModel
import notifications.NotificationsHelper
import pointer.PointerChange
import pointer.PointerChanges
import pointer.PointerEvent
import pointer.PointerPass
import pointer.PointerScope
import proto.ClassProto
import proto.ExpressionProto
import proto.FunctionProto
import proto.ModalityProto
import proto.PackageProto
import proto.PropertyProto
import proto.TypeAliasProto
import proto.TypeParameterProto
import proto.TypeProto
import proto.ValueParameterProto
import proto.VisibilityProto
import prototypes.DrawableConverter
import prototypes.ProtoTypes
import reader.ReadContext
import request.ExtraKeys
import request.ImageOptions
import request.ImageRequest
import request.OptionKeys
import selection.LongPressWatcher
import selection.PressAdjustments
import selection.PressResult
import selection.SelectionAdjustments
import selection.SelectionManager
import semantics.CollectionInfoModel
import semantics.SemanticKeys
import semantics.SemanticNode
import shared.BitmapImage
import shared.EventListener
import shared.ImageExtras
import shared.VersionRequirementModel
import signature.FieldSignatureModel
import signature.MethodSignatureModel
import sizing.Precision
import slots.SlotTableReader
import slots.SlotTableWriter
import structures.ElementCollector
import support.EffectExpressionModel
import support.TypeTable
import textinput.AdjustmentCallback
import textinput.DragEventHolder
import textinput.DragObserver
import textinput.HandlerCallback
import textinput.ObserverCallback
import textinput.TextMath
import textrange.TextRangeValue
import tooling.GroupSourceCollector
import tooling.SourceInfoCollector
import types.ConstructorSubstitution
import types.KotlinType
import types.SimpleType
import types.TypeArgumentProjection
import types.TypeCheckState
import types.TypeConstructor
import types.TypeProjection
import types.TypeSubstitutor
import typesystem.ClassicTypeContext
import typesystem.TypeHelpers
import validation.MetadataException
import vector.VectorImage
import visibility.DescriptorVisibility
import visibility.VisibilityMappings

/**
 * Instances declare four abstract members: a type transform under a check state, a description,
 * and keyed get and withValue. All concrete behaviour sits in the companion's static helpers,
 * which need no instance. withValue returns a SharedHelpers, so callers should use the returned
 * object rather than assume the receiver changed.
 */
abstract class SharedHelpers {

    abstract fun transformType(state: TypeCheckState, type: TypeMarker): RigidTypeMarker

    abstract fun getDescription(): String

    abstract fun get(key: ContextKey): Any?

    abstract fun withValue(key: ContextKey, value: Any?): SharedHelpers

    companion object {
        @JvmField
        var primaryVector: VectorImage? = null

        @JvmField
        var secondaryVector: VectorImage? = null

        @JvmField
        var tertiaryVector: VectorImage? = null

        /**
         * Finds the metadata list embedded in a font file. It reads the table directory
         * big-endian, locates the 'meta' table, scans that table's data maps for either accepted
         * tag, and returns a MetadataList that points into a little-endian view of the same bytes.
         * Any miss, or a directory that claims more than 100 tables, ends in an IOException with
         * the same message. The caller's buffer keeps its position and order because all reads go
         * through a duplicate.
         */
        @JvmStatic
        fun readMetadata(buffer: MappedByteBuffer): MetadataList {
            val buffer1 = buffer.duplicate()
            buffer1.order(ByteOrder.BIG_ENDIAN)
            (buffer1 as Buffer).position(buffer1.position() + 4)
            // The 4 bytes skipped just above are the leading header field. Masking with 0xffff
            // reads the count as unsigned, so a stored 0xFFFF becomes 65535 and trips the limit
            // below instead of going negative.
            val tableCount = buffer1.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (buffer1 as Buffer).position(buffer1.position() + 6)
            // The 6 bytes skipped just above follow the count, so the next read is the first
            // 16-byte table record.
            var metaOffset = -1L
            // Each record is a tag, 4 skipped bytes, an offset and 4 more skipped bytes. The loop
            // stops at the first matching tag, so a later duplicate is ignored.
            for (i in 0 until tableCount) {
                val tag = buffer1.int
                (buffer1 as Buffer).position(buffer1.position() + 4)
                // The offset is an unsigned 32-bit value held in a Long, so values above
                // Int.MAX_VALUE stay positive here. It is narrowed with toInt only when used as a
                // position.
                val offset = buffer1.int.toLong() and 0xffffffffL
                (buffer1 as Buffer).position(buffer1.position() + 4)
                // 'meta' table tag
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
            }
            // -1 is the not-found sentinel, and skipping this block leads straight to the
            // IOException. Inside, the first move sets the absolute position to metaOffset: from
            // position 204 with metaOffset 1000 it adds 796. The second move skips 12 more bytes.
            if (metaOffset != -1L) {
                (buffer1 as Buffer).position(buffer1.position() + (metaOffset - buffer1.position()).toInt())
                (buffer1 as Buffer).position(buffer1.position() + 12)
                // The 12 bytes skipped before this read are the meta header fields ahead of the
                // data map count.
                val groupCount = buffer1.int.toLong() and 0xffffffffL
                var i = 0
                // Each data map is a tag, an offset and a length that is read and discarded, 12
                // bytes in all. A map with neither tag only advances i.
                while (i < groupCount) {
                    val tag = buffer1.int
                    val offset = buffer1.int.toLong() and 0xffffffffL
                    buffer1.int
                    // 'Emji' and 'emji' group tags
                    if (1164798569 != tag && 1701669481 != tag) {
                        i++
                        continue
                    }
                    (buffer1 as Buffer).position((offset + metaOffset).toInt())
                    // The position set just above adds metaOffset because data map offsets are
                    // relative to the meta table. For example, a meta table at 1000 and a map
                    // offset of 40 give 1040.
                    val metadataList = MetadataList()
                    // The byte order changes only now because the directory and the meta header
                    // are big-endian while the embedded structure is little-endian. The same
                    // buffer object is handed to the list, so the list keeps this order.
                    buffer1.order(ByteOrder.LITTLE_ENDIAN)
                    // getInt with an index does not move the position. The table sits rootOffset
                    // bytes past the current position. The table's first int is the signed
                    // distance back to its vtable, and the vtable's first short is its size.
                    // Example: position 1040 and rootOffset 12 give a table at 1052; an int of 8
                    // there puts the vtable at 1044.
                    val rootOffset = buffer1.getInt(buffer1.position())
                    val tablePosition = buffer1.position() + rootOffset
                    metadataList.bb = buffer1
                    metadataList.bb_pos = tablePosition
                    metadataList.vtable_start = tablePosition - buffer1.getInt(tablePosition)
                    metadataList.vtable_size = metadataList.bb.getShort(metadataList.vtable_start).toInt()
                    return metadataList
                }
            }
            // Reached when there is no meta table, or when none of its data maps carries either
            // tag.
            throw IOException("Cannot read metadata.")
        }

        /**
         * Looks up the id-th entry of the context's version-requirement table and converts it into
         * a VersionRequirementModel. A missing entry throws MetadataException unless the context
         * ignores unknown requirements. In that case the model gets kind UNKNOWN, level HIDDEN,
         * the default version, and a null error code and message.
         */
        @JvmStatic
        fun toVersionRequirement(id: Int, context: ReadContext): VersionRequirementModel {
            val requirement = VersionRequirementModel(6)
            val nameResolver = context.strings as NameResolver
            val table = context.versionRequirements as VersionRequirementTable
            val proto = table.requirements.getOrNull(id)
            val defaultVersion = ProtoVersion.DEFAULT
            val versionRequirement: ProtoVersionRequirement? = if (proto == null) {
                null
            } else {
                // Presence bits in bitField are 1 for the short version, 2 for the full version, 8
                // for the error code and 0x10 for the message. An absent field becomes null, and
                // the full version wins when both versions are present.
                val version: Int? = if ((proto.bitField and 1) == 1) proto.version else null
                val versionFull: Int? = if ((proto.bitField and 2) == 2) proto.versionFull else null
                // Full versions pack one byte per part; short versions pack 3, 4 and 7 bits.
                val parsedVersion = if (versionFull != null) {
                    // Example: versionFull 0x030201 gives major 1, minor 2 and patch 3.
                    ProtoVersion(versionFull and 0xff, (versionFull shr 8) and 0xff, (versionFull shr 16) and 0xff)
                } else if (version != null) {
                    // Example: version 2593 is 1 + (4 shl 3) + (20 shl 7), which gives major 1,
                    // minor 4 and patch 20.
                    ProtoVersion(version and 7, (version shr 3) and 0xf, (version shr 7) and 0x7f)
                } else {
                    defaultVersion
                }
                // A missing level throws NullPointerException through !!. Ordinals 0, 1 and 2 map
                // to WARNING, ERROR and HIDDEN.
                val level = when (proto.level!!.ordinal) {
                    0 -> DeprecationLevel.WARNING
                    1 -> DeprecationLevel.ERROR
                    2 -> DeprecationLevel.HIDDEN
                    else -> throw NoWhenBranchMatchedException()
                }
                val errorCode: Int? = if ((proto.bitField and 8) == 8) proto.errorCode else null
                // The message is stored as a string-table index and is resolved through the
                // context's NameResolver.
                val message: String? = if ((proto.bitField and 0x10) == 16) nameResolver.getString(proto.message) else null
                ProtoVersionRequirement(parsedVersion, proto.versionKind, level, errorCode, message)
            }
            if (versionRequirement == null && !context.ignoreUnknownVersionRequirements) {
                throw MetadataException("No VersionRequirement with the given id in the table", 0)
            }
            // kind is null only when no requirement was found, and that is the path that yields
            // UNKNOWN.
            val kind = when (versionRequirement?.kind?.ordinal) {
                null -> VersionKind.UNKNOWN
                0 -> VersionKind.LANGUAGE_VERSION
                1 -> VersionKind.COMPILER_VERSION
                2 -> VersionKind.API_VERSION
                else -> throw NoWhenBranchMatchedException()
            }
            val level = when (versionRequirement?.level) {
                null -> RequirementLevel.HIDDEN
                DeprecationLevel.WARNING -> RequirementLevel.WARNING
                DeprecationLevel.ERROR -> RequirementLevel.ERROR
                DeprecationLevel.HIDDEN -> RequirementLevel.HIDDEN
            }
            requirement.kind = kind
            requirement.level = level
            requirement.errorCode = versionRequirement?.errorCode
            requirement.message = versionRequirement?.message
            val version = if (versionRequirement != null) versionRequirement.version else defaultVersion
            requirement.version = VersionModel(version.major, version.minor, version.patch)
            return requirement
        }

        /**
         * Returns a call whose response body has been read fully into a byte array, so the body
         * can be consumed again. A call that is already a SavedHttpCall comes back unchanged.
         * readRemaining suspends until the response channel is exhausted, and the whole body stays
         * in memory.
         */
        @JvmStatic
        suspend fun saveCall(call: HttpCall): HttpCall {
            if (call is SavedHttpCall) {
                return call
            }
            val body = call.response().content().readRemaining() as ByteSource
            val bytes = ByteSources.readByteArray(body, -1)
            return SavedHttpCall(call.client, call.request(), call.response(), bytes)
        }

        /**
         * Fills the node's accessibility collection info. An explicit collectionInfo property wins
         * and is copied as is. Otherwise, when the node is a selectable group, its children that
         * carry the selected property are treated as one row or one column. The two trailing
         * arguments to obtain mark the collection as not hierarchical, with selection mode 0.
         */
        @JvmStatic
        fun setCollectionInfo(node: SemanticNode, info: NodeInfoCompat) {
            val nodeInfo = info.unwrapped
            val collectionInfo = node.config().props.get(SemanticKeys.collectionInfo) as CollectionInfoModel?
            if (collectionInfo != null) {
                nodeInfo.setCollectionInfo(
                    AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.rowCount, collectionInfo.columnCount, false, 0)
                )
                return
            }
            val selectableChildren = ArrayList<SemanticNode>()
            if (node.config().props.get(SemanticKeys.selectableGroup) != null) {
                val children = SemanticNode.childrenOf(4, node)
                for (i in 0 until children.size) {
                    val child = children[i] as SemanticNode
                    if (child.config().props.contains(SemanticKeys.selected)) {
                        selectableChildren.add(child)
                    }
                }
            }
            // Example: three selectable children laid out horizontally give 1 row by 3 columns,
            // and laid out vertically they give 3 rows by 1 column. When no child qualifies, the
            // node's collection info is not touched.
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

        /**
         * Gives a child of a selectable group its row or column position among the group's
         * selectable children. It acts only when the parent is a selectable group whose
         * collectionInfo is absent or has non-negative counts, and only when the node itself
         * carries the selected property.
         */
        @JvmStatic
        fun setCollectionItemInfo(node: SemanticNode, info: NodeInfoCompat) {
            if (node.config().props.get(SemanticKeys.collectionItemInfo) != null) {
                throw ClassCastException()
            }
            val parent = node.parent()
            if (parent != null) {
                if (parent.config().props.get(SemanticKeys.selectableGroup) != null) {
                    val collectionInfo = parent.config().props.get(SemanticKeys.collectionInfo) as CollectionInfoModel?
                    if (collectionInfo == null || collectionInfo.rowCount >= 0 && collectionInfo.columnCount >= 0) {
                        if (node.config().props.contains(SemanticKeys.selected)) {
                            val selectableSiblings = ArrayList<SemanticNode>()
                            val children = SemanticNode.childrenOf(4, parent)
                            // index counts the selectable siblings placed strictly before this
                            // node, so the node never counts itself. Example: siblings with place
                            // orders 0, 1 and 2 and this node at 2 give index 2. That index
                            // becomes the column in a horizontal layout and the row in a vertical
                            // one.
                            var index = 0
                            for (i in 0 until children.size) {
                                val child = children[i] as SemanticNode
                                if (child.config().props.contains(SemanticKeys.selected)) {
                                    selectableSiblings.add(child)
                                    if (child.layoutNode.placeOrder() < node.layoutNode.placeOrder()) {
                                        index++
                                    }
                                }
                            }
                            if (selectableSiblings.isNotEmpty()) {
                                val horizontal = isLaidOutHorizontally(selectableSiblings)
                                val rowIndex = if (horizontal) 0 else index
                                val columnIndex = if (horizontal) index else 0
                                // A selected property with no value is reported as not selected.
                                // Both spans are 1, and the item is not a heading.
                                val selected = node.config().props.get(SemanticKeys.selected)
                                val itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                    rowIndex, 1, columnIndex, 1, false, (selected ?: false) as Boolean
                                )
                                info.unwrapped.setCollectionItemInfo(itemInfo)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns the one extension in the collection whose type equals the requested type. Two
         * matches, or none, throw IllegalStateException naming the type. The cast is unchecked, so
         * an element of another class fails with ClassCastException only when the loop reaches it.
         */
        @JvmStatic
        fun findSingleExtension(collection: Collection<*>, type: ExtensionType): MetadataExtension {
            var found: MetadataExtension? = null
            for (extension in collection as Collection<MetadataExtension>) {
                if (extension.type() == type) {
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

        /**
         * Returns true when bs1 is a prefix of bs. A null bs1 gives false, an empty bs1 gives
         * true, and a bs1 longer than bs gives false without any comparison. Example: bs [1, 2, 3]
         * with bs1 [1, 2] is true, while bs1 [1, 3] fails at index 1.
         */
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

        /**
         * When the type's constructor is a type parameter, the replacement is returned, made
         * nullable if the original type was nullable. Otherwise the single type argument is taken
         * as the element type and the method recurses into it.
         */
        @JvmStatic
        fun replaceArrayElementType(type: TypeMarker, replacement: TypeMarker): TypeMarker {
            // Picks a simple type to read the constructor from: the type itself, or else the lower
            // bound of a flexible type. If neither applies, the final !! throws
            // NullPointerException.
            val simpleType = TypeHelpers.asSimpleType(type)
                ?: TypeHelpers.asFlexibleType(type)?.let { TypeHelpers.lowerBound(it) }
                ?: TypeHelpers.asSimpleType(type)!!
            val typeParameter = TypeHelpers.typeParameterClassifier(TypeHelpers.typeConstructorOf(simpleType))
            val context = ClassicTypeContext.INSTANCE
            if (typeParameter != null) {
                if (TypeHelpers.isNullable(type)) {
                    return context.makeNullable(replacement)
                }
                return replacement
            }
            // single() throws when the type has zero or several arguments.
            val argument = TypeHelpers.arguments(type).single() as ArgumentMarker
            val variance = TypeHelpers.variance(argument)
            if (variance == VarianceKind.IN) {
                context.arrayTypeNotSupported()
                throw NullPointerException()
            }
            val elementType = TypeHelpers.typeOf(context, argument)!!
            val newElementType = replaceArrayElementType(elementType, replacement)
            if (newElementType is KotlinType) {
                context.arrayTypeNotSupported()
                throw NullPointerException()
            }
            throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $context, ${context::class}")
        }

        /**
         * Looks the visibility up in the mapping table first, and falls back to the general
         * conversion only when the table has no entry.
         */
        @JvmStatic
        fun toDescriptorVisibility(visibility: Visibility): DescriptorVisibility {
            val mapped = VisibilityMappings.mapping.get(visibility) as DescriptorVisibility?
            if (mapped == null) {
                return VisibilityConversions.toDescriptorVisibility(visibility)
            }
            return mapped
        }

        /**
         * Converts a class proto into a ClassModel. It builds a type table and a
         * version-requirement table from the proto and wraps them with the string resolver in a
         * ReadContext. It then extends that context with the class's type parameters. Type
         * parameters, supertypes, constructors, members, nested classes, enum entries, sealed
         * subclasses, inline-class data, context receivers, requirements, plugin data and JVM
         * extension data are filled in that order.
         */
        @JvmStatic
        fun buildClassData(classProto: ClassProto, strings: NameResolver, ignoreUnknown: Boolean, defaultsMask: Int): ClassModel {
            // When bit 2 of defaultsMask is set, the passed ignoreUnknown is disregarded and false
            // is used, so a requirement id missing from the table throws.
            val ignoreRequirements = if ((defaultsMask and 2) != 0) false else ignoreUnknown
            val classModel = ClassModel()
            val typeTable = TypeTable(classProto.typeTable)
            val requirementTable = VersionRequirementTable.create(classProto.versionRequirementTable)
            // Annotations, JVM signatures and module data are read inside loops over the context's
            // extensions. They are therefore recorded once per entry, and not at all when that
            // list is empty.
            val context = ReadContext(strings, typeTable, requirementTable, ignoreRequirements, emptyList<Any>(), 16)
            // Type references below may name a class type parameter, and buildType resolves those
            // through this derived context. From here on classContext is used rather than context.
            val classContext = context.withTypeParameters(classProto.typeParameters)
            val extensions = classContext.extensions as List<*>
            val types = classContext.types as TypeTable
            classModel.flags = classProto.flags
            val nameResolver = classContext.strings as NameResolver
            classModel.name = MetadataUtils.className(nameResolver, classProto.fqName)
            for (typeParameter in classProto.typeParameters) {
                classModel.typeParameters.add(buildTypeParameter(typeParameter, classContext))
            }
            for (supertype in ProtoTypes.supertypes(classProto, types)) {
                classModel.supertypes.add(buildType(supertype, classContext))
            }
            // Each constructor gets its value parameters, version requirements and compiler plugin
            // data. Each plugin id is resolved to a string, and its payload is copied into a fresh
            // byte array.
            for (constructorProto in classProto.constructors) {
                val constructor = ConstructorModel(constructorProto.flags)
                for (valueParameter in constructorProto.valueParameters) {
                    constructor.valueParameters.add(buildValueParameter(valueParameter, classContext))
                }
                for (requirementId in constructorProto.versionRequirements) {
                    constructor.versionRequirements.add(toVersionRequirement(requirementId, classContext))
                }
                for (pluginData in constructorProto.compilerPluginData) {
                    val pluginId = nameResolver.getString(pluginData.pluginId)
                    constructor.compilerPluginData.put(pluginId, pluginData.data.toByteArray())
                }
                for (extension in extensions) {
                    extension as JvmExtensionProvider
                    val constructorExtension =
                        findSingleExtension(constructor.extensions, JvmConstructorExtension.TYPE) as JvmConstructorExtension
                    for (annotation in constructorProto.annotations) {
                        constructor.annotations.add(MetadataUtils.toAnnotation(annotation, nameResolver))
                    }
                    // constructorSignature may find no signature, and the extension's signature is
                    // then set to null.
                    val signature = JvmSignatures.constructorSignature(constructorProto, nameResolver, types)
                    constructorExtension.signature =
                        if (signature != null) MethodSignatureModel(signature.name, signature.desc) else null
                }
                classModel.constructors.add(constructor)
            }
            buildMembers(classModel, classProto.functions, classProto.properties, classProto.typeAliases, classContext)
            if ((classProto.bitField and 4) == 4) {
                nameResolver.getString(classProto.companionObjectName)
            }
            for (nestedName in classProto.nestedClassNames) {
                classModel.nestedClasses.add(nameResolver.getString(nestedName))
            }
            for (enumEntry in classProto.enumEntries) {
                // Bit 1 marks a recorded name, and an unnamed enum entry aborts the whole class
                // with MetadataException. A named entry is added both to enumEntryNames and as an
                // EnumEntryModel.
                if ((enumEntry.bitField and 1) != 1) {
                    throw MetadataException("No name for EnumEntry", 0)
                }
                classModel.enumEntryNames.add(nameResolver.getString(enumEntry.name))
                val entryModel = EnumEntryModel(nameResolver.getString(enumEntry.name))
                for (extension in extensions) {
                    extension as JvmExtensionProvider
                    for (annotation in enumEntry.annotations) {
                        entryModel.annotations.add(MetadataUtils.toAnnotation(annotation, nameResolver))
                    }
                }
                classModel.enumEntries.add(entryModel)
            }
            for (subclassName in classProto.sealedSubclassFqNames) {
                classModel.sealedSubclasses.add(MetadataUtils.className(nameResolver, subclassName))
            }
            if ((classProto.bitField and 8) == 8) {
                classModel.inlineClassUnderlyingPropertyName = nameResolver.getString(classProto.inlineClassUnderlyingPropertyName)
            }
            // The underlying type comes from the proto when it is recorded there. Otherwise, if an
            // underlying property name is recorded, the type is taken from the matching property.
            // singleOrNull leaves the type null when no property, or more than one, matches.
            var underlyingType = ProtoTypes.inlineClassUnderlyingType(classProto, types)
            if (underlyingType == null) {
                if ((classProto.bitField and 8) == 8) {
                    // The underlying property is the only one without receiver that has the recorded name.
                    val underlyingProperty = classProto.properties.singleOrNull { property ->
                        ProtoTypes.propertyReceiverType(property, types) == null &&
                            nameResolver.getString(property.name) == nameResolver.getString(classProto.inlineClassUnderlyingPropertyName)
                    }
                    underlyingType = if (underlyingProperty != null) {
                        ProtoTypes.propertyReturnType(underlyingProperty, types)
                    } else {
                        null
                    }
                } else {
                    underlyingType = null
                }
            }
            classModel.inlineClassUnderlyingType = if (underlyingType != null) buildType(underlyingType, classContext) else null
            for (receiverType in ProtoTypes.classContextReceiverTypes(classProto, types)) {
                classModel.contextReceiverTypes.add(buildType(receiverType, classContext))
            }
            for (requirementId in classProto.versionRequirements) {
                classModel.versionRequirements.add(toVersionRequirement(requirementId, classContext))
            }
            for (pluginData in classProto.compilerPluginData) {
                val pluginId = nameResolver.getString(pluginData.pluginId)
                classModel.compilerPluginData.put(pluginId, pluginData.data.toByteArray())
            }
            for (extension in extensions) {
                extension as JvmExtensionProvider
                val classExtension = MetadataUtils.classExtension(classModel)
                for (annotation in classProto.annotations) {
                    classModel.annotations.add(MetadataUtils.toAnnotation(annotation, nameResolver))
                }
                val originName = ClassifierModel.extensionOrNull(classProto, JvmProto.anonymousObjectOriginName) as Int?
                if (originName != null) {
                    nameResolver.getString(originName)
                }
                for (property in classProto.getExtension(JvmProto.classLocalVariable) as List<PropertyProto>) {
                    classExtension.localDelegatedProperties.add(buildProperty(property, classContext))
                }
                // A class with no recorded module name gets "main".
                val moduleName = ClassifierModel.extensionOrNull(classProto, JvmProto.classModuleName) as Int?
                classExtension.moduleName = if (moduleName != null) nameResolver.getString(moduleName) else "main"
                ClassifierModel.extensionOrNull(classProto, JvmProto.jvmClassFlags) as Int?
            }
            return classModel
        }

        /**
         * Builds one node of a contract's effect expression and recurses into its and and or
         * argument lists, so nested expressions are complete before their parent returns. A
         * constant value, when present, must have ordinal 0, 1 or 2. The instance type comes
         * inline under bit 8, or by id through the type table under bit 0x10. Only the argument
         * lists are stored on the returned model, but the instance type still goes through
         * buildType and its checks.
         */
        @JvmStatic
        fun buildEffectExpression(expression: ExpressionProto, context: ReadContext): EffectExpressionModel {
            val model = EffectExpressionModel(1)
            if ((expression.bitField and 4) == 4) {
                val constantValue = requireNotNull(expression.constantValue)
                when (constantValue.ordinal) {
                    0, 1, 2 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val typeTable = context.types as TypeTable
            val bitField = expression.bitField
            val instanceType = if ((bitField and 8) == 8) {
                expression.isInstanceType
            } else if ((bitField and 0x10) == 16) {
                typeTable.get(expression.isInstanceTypeId)
            } else {
                null
            }
            if (instanceType != null) {
                buildType(instanceType, context)
            }
            for (argument in expression.andArguments) {
                model.andArguments.add(buildEffectExpression(argument, context))
            }
            for (argument in expression.orArguments) {
                model.orArguments.add(buildEffectExpression(argument, context))
            }
            return model
        }

        /**
         * Converts a function proto into a FunctionModel. The name is resolved with the incoming
         * context. Everything else uses a child context that adds the function's type parameters,
         * so parameter, receiver and return types can refer to them.
         */
        @JvmStatic
        fun buildFunction(functionProto: FunctionProto, context: ReadContext): FunctionModel {
            val flags = functionProto.flags
            val name = (context.strings as NameResolver).getString(functionProto.name)
            val function = FunctionModel(name, flags)
            val functionContext = context.withTypeParameters(functionProto.typeParameters)
            val nameResolver = functionContext.strings as NameResolver
            val types = functionContext.types as TypeTable
            for (typeParameter in functionProto.typeParameters) {
                function.typeParameters.add(buildTypeParameter(typeParameter, functionContext))
            }
            val receiverType = ProtoTypes.functionReceiverType(functionProto, types)
            function.receiverParameterType = if (receiverType != null) buildType(receiverType, functionContext) else null
            val contextParameters = function.contextParameters
            for (parameter in functionProto.contextParameters) {
                contextParameters.add(buildValueParameter(parameter, functionContext))
            }
            // Context receivers are used only when the proto has no context parameters. Each
            // receiver becomes a parameter named "_" with flags 0 and the receiver's type, so both
            // forms reach callers as contextParameters.
            if (functionProto.contextParameters.isEmpty()) {
                if (functionProto.contextReceiverTypes.isNotEmpty()) {
                    for (contextReceiver in ProtoTypes.functionContextReceiverTypes(functionProto, types)) {
                        val type = buildType(contextReceiver, functionContext)
                        val parameter = ValueParameterModel("_", 0)
                        parameter.type = type
                        contextParameters.add(parameter)
                    }
                }
            }
            for (valueParameter in functionProto.valueParameters) {
                function.valueParameters.add(buildValueParameter(valueParameter, functionContext))
            }
            function.returnType = buildType(ProtoTypes.functionReturnType(functionProto, types), functionContext)
            if ((functionProto.bitField and 0x100) == 256) {
                val contract = functionProto.contract
                // The parsed effects are not stored on the function.
                val effects = ArrayList<ElementCollector>(1)
                // An effect without bit 1 has no effect type and is skipped entirely. For every
                // other effect, the invocation kind, when marked by bit 4, must have ordinal 0 to
                // 2, and the conclusion is built when bit 2 is set.
                for (effectProto in contract.effects) {
                    if ((effectProto.bitField and 1) == 1) {
                        val effectType = requireNotNull(effectProto.effectType)
                        val kind = when (effectType.ordinal) {
                            0 -> EffectKind.RETURNS_CONSTANT
                            1 -> EffectKind.CALLS
                            2 -> EffectKind.RETURNS_NOT_NULL
                            3 -> EffectKind.RETURNS_RESULT_OF
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if ((effectProto.bitField and 4) == 4) {
                            val invocationKind = requireNotNull(effectProto.invocationKind)
                            when (invocationKind.ordinal) {
                                0, 1, 2 -> {}
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        val effect = ElementCollector(kind)
                        for (argument in effectProto.constructorArguments) {
                            effect.elements.add(buildEffectExpression(argument, functionContext))
                        }
                        if ((effectProto.bitField and 2) == 2) {
                            buildEffectExpression(effectProto.conclusion, functionContext)
                        }
                        effects.add(effect)
                    }
                }
            }
            for (requirementId in functionProto.versionRequirements) {
                function.versionRequirements.add(toVersionRequirement(requirementId, functionContext))
            }
            for (pluginData in functionProto.compilerPluginData) {
                val pluginId = nameResolver.getString(pluginData.pluginId)
                function.compilerPluginData.put(pluginId, pluginData.data.toByteArray())
            }
            for (extension in functionContext.extensions as List<*>) {
                extension as JvmExtensionProvider
                val functionExtension = findSingleExtension(function.extensions, JvmFunctionExtension.TYPE) as JvmFunctionExtension
                for (annotation in functionProto.annotations) {
                    function.annotations.add(MetadataUtils.toAnnotation(annotation, nameResolver))
                }
                for (annotation in functionProto.extensionReceiverAnnotations) {
                    function.extensionReceiverAnnotations.add(MetadataUtils.toAnnotation(annotation, nameResolver))
                }
                // methodSignature may find no signature, and the function extension's signature is
                // then set to null.
                val signature = JvmSignatures.methodSignature(functionProto, nameResolver, types)
                functionExtension.signature =
                    if (signature != null) MethodSignatureModel(signature.name, signature.desc) else null
                val originName = ClassifierModel.extensionOrNull(functionProto, JvmProto.lambdaClassOriginName) as Int?
                if (originName != null) {
                    nameResolver.getString(originName)
                }
            }
            return function
        }

        /**
         * Converts a package proto into a PackageModel the way buildClassData does for classes,
         * without type parameters or class-only data. The context holds the package's own type
         * table and requirement table, and members go through buildMembers. The bit-2 rule for
         * defaultsMask applies here too.
         */
        @JvmStatic
        fun buildPackageData(packageProto: PackageProto, strings: NameResolver, ignoreUnknown: Boolean, defaultsMask: Int): PackageModel {
            val ignoreRequirements = if ((defaultsMask and 2) != 0) false else ignoreUnknown
            val packageModel = PackageModel()
            val typeTable = TypeTable(packageProto.typeTable)
            val requirementTable = VersionRequirementTable.create(packageProto.versionRequirementTable)
            val context = ReadContext(strings, typeTable, requirementTable, ignoreRequirements, emptyList<Any>(), 16)
            buildMembers(packageModel, packageProto.functions, packageProto.properties, packageProto.typeAliases, context)
            for (extension in context.extensions as List<*>) {
                extension as JvmExtensionProvider
                val packageExtension = findSingleExtension(packageModel.extensions, JvmPackageExtension.TYPE) as JvmPackageExtension
                // Local delegated properties live in a proto extension and are built like ordinary
                // properties, using the package context.
                for (property in packageProto.getExtension(JvmProto.packageLocalVariable) as List<PropertyProto>) {
                    packageExtension.localDelegatedProperties.add(buildProperty(property, context))
                }
                val moduleName = ClassifierModel.extensionOrNull(packageProto, JvmProto.packageModuleName) as Int?
                if (moduleName != null) {
                    (context.strings as NameResolver).getString(moduleName)
                }
            }
            return packageModel
        }

        /**
         * Converts a property proto into a PropertyModel. Getter flags come from the proto when
         * bit 0x100 is set, and setter flags when bit 0x200 is set. Otherwise computeFlags derives
         * them from the property's own annotation bit, visibility and modality. Type parameters
         * are added to a child context before any type is built.
         */
        @JvmStatic
        fun buildProperty(propertyProto: PropertyProto, context: ReadContext): PropertyModel {
            val flags = propertyProto.flags
            val name = (context.strings as NameResolver).getString(propertyProto.name)
            val getterFlags = if ((propertyProto.bitField and 0x100) == 256) propertyProto.getterFlags else computeFlags(propertyProto.flags)
            val setterFlags = if ((propertyProto.bitField and 0x200) == 512) propertyProto.setterFlags else computeFlags(propertyProto.flags)
            val property = PropertyModel(flags, getterFlags, setterFlags, name)
            val propertyContext = context.withTypeParameters(propertyProto.typeParameters)
            val nameResolver = propertyContext.strings as NameResolver
            val types = propertyContext.types as TypeTable
            for (typeParameter in propertyProto.typeParameters) {
                property.typeParameters.add(buildTypeParameter(typeParameter, propertyContext))
            }
            val receiverType = ProtoTypes.propertyReceiverType(propertyProto, types)
            property.receiverParameterType = if (receiverType != null) buildType(receiverType, propertyContext) else null
            val contextParameters = property.contextParameters
            for (parameter in propertyProto.contextParameters) {
                contextParameters.add(buildValueParameter(parameter, propertyContext))
            }
            // As in buildFunction, context receivers become "_" parameters only when there are no
            // context parameters.
            if (propertyProto.contextParameters.isEmpty()) {
                if (propertyProto.contextReceiverTypes.isNotEmpty()) {
                    for (contextReceiver in ProtoTypes.propertyContextReceiverTypes(propertyProto, types)) {
                        val type = buildType(contextReceiver, propertyContext)
                        val parameter = ValueParameterModel("_", 0)
                        parameter.type = type
                        contextParameters.add(parameter)
                    }
                }
            }
            // Bit 0x80 marks a recorded setter parameter. Without that bit, setterParameter keeps
            // the value the model starts with.
            if ((propertyProto.bitField and 0x80) == 128) {
                property.setterParameter = buildValueParameter(propertyProto.setterValueParameter, propertyContext)
            }
            property.returnType = buildType(ProtoTypes.propertyReturnType(propertyProto, types), propertyContext)
            for (requirementId in propertyProto.versionRequirements) {
                property.versionRequirements.add(toVersionRequirement(requirementId, propertyContext))
            }
            for (pluginData in propertyProto.compilerPluginData) {
                val pluginId = nameResolver.getString(pluginData.pluginId)
                property.compilerPluginData.put(pluginId, pluginData.data.toByteArray())
            }
            for (extension in propertyContext.extensions as List<*>) {
                extension as JvmExtensionProvider
                val propertyExtension = MetadataUtils.propertyExtension(property)
                for (annotation in propertyProto.annotations) {
                    property.annotations.add(MetadataUtils.toAnnotation(annotation, nameResolver))
                }
                val getterAnnotations = property.getter.annotations
                for (annotation in propertyProto.getterAnnotations) {
                    getterAnnotations.add(MetadataUtils.toAnnotation(annotation, nameResolver))
                }
                // A null setter means the model has none, and any setter annotations in the proto
                // are then not recorded.
                val setter = property.setter
                if (setter != null) {
                    val setterAnnotations = setter.annotations
                    for (annotation in propertyProto.setterAnnotations) {
                        setterAnnotations.add(MetadataUtils.toAnnotation(annotation, nameResolver))
                    }
                }
                for (annotation in propertyProto.extensionReceiverAnnotations) {
                    property.extensionReceiverAnnotations.add(MetadataUtils.toAnnotation(annotation, nameResolver))
                }
                for (annotation in propertyProto.backingFieldAnnotations) {
                    property.backingFieldAnnotations.add(MetadataUtils.toAnnotation(annotation, nameResolver))
                }
                for (annotation in propertyProto.delegateFieldAnnotations) {
                    property.delegateFieldAnnotations.add(MetadataUtils.toAnnotation(annotation, nameResolver))
                }
                val fieldSignature = JvmSignatures.fieldSignature(propertyProto, nameResolver, types, true)
                // Each JVM accessor signature is taken from the property-signature extension only
                // when its presence check passes: hasGetter for the getter, bit 8 for the setter,
                // bit 2 for the synthetic method and bit 0x10 for the delegate method. Their names
                // and descriptors are string-table indexes resolved below.
                val jvmSignature = ClassifierModel.extensionOrNull(propertyProto, JvmProto.propertySignature) as JvmPropertySignature?
                val getterSignature = if (jvmSignature != null && jvmSignature.hasGetter()) jvmSignature.getter else null
                val setterSignature = if (jvmSignature != null && (jvmSignature.bitField and 8) == 8) jvmSignature.setter else null
                // The property-flags extension value is read as a Number and narrowed to Int.
                propertyExtension.flags = (propertyProto.getExtension(JvmProto.propertyFlags) as Number).toInt()
                propertyExtension.fieldSignature =
                    if (fieldSignature != null) FieldSignatureModel(fieldSignature.name, fieldSignature.desc) else null
                propertyExtension.getterSignature = if (getterSignature != null) {
                    MethodSignatureModel(nameResolver.getString(getterSignature.name), nameResolver.getString(getterSignature.desc))
                } else {
                    null
                }
                propertyExtension.setterSignature = if (setterSignature != null) {
                    MethodSignatureModel(nameResolver.getString(setterSignature.name), nameResolver.getString(setterSignature.desc))
                } else {
                    null
                }
                val syntheticMethod = if (jvmSignature != null && (jvmSignature.bitField and 2) == 2) jvmSignature.syntheticMethod else null
                propertyExtension.syntheticMethod = if (syntheticMethod != null) {
                    MethodSignatureModel(nameResolver.getString(syntheticMethod.name), nameResolver.getString(syntheticMethod.desc))
                } else {
                    null
                }
                val delegateMethod = if (jvmSignature != null && (jvmSignature.bitField and 0x10) == 16) jvmSignature.delegateMethod else null
                propertyExtension.delegateMethod = if (delegateMethod != null) {
                    MethodSignatureModel(nameResolver.getString(delegateMethod.name), nameResolver.getString(delegateMethod.desc))
                } else {
                    null
                }
            }
            return property
        }

        /**
         * Converts a type proto into a TypeModel. It recurses into the type arguments, the
         * abbreviated type, the outer type and the flexible upper bound, and resolves each through
         * the context's type table.
         */
        @JvmStatic
        fun buildType(typeProto: TypeProto, context: ReadContext): TypeModel {
            val typeTable = context.types as TypeTable
            val nameResolver = context.strings as NameResolver
            // Bit 0 of the model flags is nullability, and the proto flags sit above it. For
            // example, a nullable type with proto flags 3 gives 1 + 6 = 7.
            val flags = (if (typeProto.nullable) 1 else 0) + (typeProto.flags shl 1)
            val type = TypeModel(flags)
            val classifier: ClassifierModel
            // The classifier is chosen in this order: class name, then type alias (bit 0x80), then
            // type parameter id (bit 0x20), then type parameter name (bit 0x40). A name must be
            // known to the context, and a type with none of these throws MetadataException.
            if (typeProto.hasClassName()) {
                classifier = ClassClassifier(MetadataUtils.className(nameResolver, typeProto.className))
            } else {
                val bitField = typeProto.bitField
                if ((bitField and 0x80) == 128) {
                    classifier = TypeAliasClassifier(MetadataUtils.className(nameResolver, typeProto.typeAliasName))
                } else if ((bitField and 0x20) == 32) {
                    classifier = TypeParameterClassifier(typeProto.typeParameter)
                } else {
                    if ((bitField and 0x40) != 64) {
                        throw MetadataException("No classifier (class, type alias or type parameter) recorded for Type", 0)
                    }
                    val parameterId = context.typeParameterId(typeProto.typeParameterName)
                        ?: throw MetadataException("No type parameter id for " + nameResolver.getString(typeProto.typeParameterName), 0)
                    classifier = TypeParameterClassifier(parameterId)
                }
            }
            type.classifier = classifier
            for (argument in typeProto.arguments) {
                val projection = requireNotNull(argument.projection)
                // Projection ordinals 0 to 2 give IN, OUT and INVARIANT. Ordinal 3 is the star
                // projection, which is added as STAR without an argument type. A non-star argument
                // that lacks a type throws MetadataException.
                val variance = when (projection.ordinal) {
                    0 -> VarianceModel.IN
                    1 -> VarianceModel.OUT
                    2 -> VarianceModel.INVARIANT
                    3 -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                val arguments = type.arguments
                if (variance != null) {
                    val argumentType = ProtoTypes.argumentType(argument, typeTable)
                        ?: throw MetadataException("No type argument for non-STAR projection in Type", 0)
                    arguments.add(TypeProjectionModel(variance, buildType(argumentType, context)))
                    continue
                }
                arguments.add(TypeProjectionModel.STAR)
            }
            val abbreviatedType = ProtoTypes.abbreviatedType(typeProto, typeTable)
            type.abbreviatedType = if (abbreviatedType != null) buildType(abbreviatedType, context) else null
            val outerType = ProtoTypes.outerType(typeProto, typeTable)
            type.outerType = if (outerType != null) buildType(outerType, context) else null
            val upperBoundProto = ProtoTypes.flexibleUpperBound(typeProto, typeTable)
            var upperBound: FlexibleUpperBound? = null
            if (upperBoundProto != null) {
                val boundType = buildType(upperBoundProto, context)
                // Bit 2 marks a recorded flexibility id. The upper bound is kept even when that id
                // is absent, and typeFlexibilityId is then null.
                val flexibilityId = if ((typeProto.bitField and 2) == 2) nameResolver.getString(typeProto.flexibleTypeCapabilitiesId) else null
                upperBound = FlexibleUpperBound()
                upperBound.type = boundType
                upperBound.typeFlexibilityId = flexibilityId
            }
            type.flexibleTypeUpperBound = upperBound
            for (extension in context.extensions as List<*>) {
                extension as JvmExtensionProvider
                val typeExtension = MetadataUtils.typeExtension(type)
                typeExtension.isRaw = typeProto.getExtension(JvmProto.isRawType) as Boolean
                for (annotation in typeProto.annotations) {
                    typeExtension.annotations.add(MetadataUtils.toAnnotation(annotation, nameResolver))
                }
            }
            return type
        }

        /**
         * Converts a type parameter proto into a TypeParameterModel with flags 1 when reified and
         * 0 otherwise, its name, id, variance and upper bounds. Unlike type arguments, a type
         * parameter has no star case, so only ordinals 0 to 2 are accepted.
         */
        @JvmStatic
        fun buildTypeParameter(typeParameterProto: TypeParameterProto, context: ReadContext): TypeParameterModel {
            val nameResolver = context.strings as NameResolver
            val protoVariance = requireNotNull(typeParameterProto.variance)
            val variance = when (protoVariance.ordinal) {
                0 -> VarianceModel.IN
                1 -> VarianceModel.OUT
                2 -> VarianceModel.INVARIANT
                else -> throw NoWhenBranchMatchedException()
            }
            val typeParameter = TypeParameterModel(
                if (typeParameterProto.reified) 1 else 0,
                nameResolver.getString(typeParameterProto.name),
                typeParameterProto.id,
                variance
            )
            for (upperBound in ProtoTypes.upperBounds(typeParameterProto, context.types as TypeTable)) {
                typeParameter.upperBounds.add(buildType(upperBound, context))
            }
            for (extension in context.extensions as List<*>) {
                extension as JvmExtensionProvider
                val typeParameterExtension =
                    findSingleExtension(typeParameter.extensions, JvmTypeParameterExtension.TYPE) as JvmTypeParameterExtension
                for (annotation in typeParameterProto.annotations) {
                    typeParameterExtension.annotations.add(MetadataUtils.toAnnotation(annotation, nameResolver))
                }
            }
            return typeParameter
        }

        /**
         * Converts a value parameter proto into a ValueParameterModel with its type and, for a
         * vararg, its element type. A non-vararg parameter gets a null element type. Annotations
         * are added once per context extension.
         */
        @JvmStatic
        fun buildValueParameter(valueParameterProto: ValueParameterProto, context: ReadContext): ValueParameterModel {
            val flags = valueParameterProto.flags
            val nameId = valueParameterProto.name
            val nameResolver = context.strings as NameResolver
            val name = nameResolver.getString(nameId)
            val valueParameter = ValueParameterModel(name, flags)
            val typeTable = context.types as TypeTable
            valueParameter.type = buildType(ProtoTypes.parameterType(valueParameterProto, typeTable), context)
            val varargElementType = ProtoTypes.varargElementType(valueParameterProto, typeTable)
            valueParameter.varargElementType = if (varargElementType != null) buildType(varargElementType, context) else null
            if ((valueParameterProto.bitField and 0x40) == 64) {
                MetadataUtils.readAnnotationArgument(valueParameterProto.annotationParameterDefaultValue, nameResolver)
            }
            for (extension in context.extensions as List<*>) {
                extension as JvmExtensionProvider
                for (annotation in valueParameterProto.annotations) {
                    valueParameter.annotations.add(MetadataUtils.toAnnotation(annotation, nameResolver))
                }
            }
            return valueParameter
        }

        /**
         * Runs a long-press-then-drag gesture for text selection. It waits for a long press of the
         * event's first pointer. If none is reported, or if the press lies at least the touch slop
         * away from the down position, it returns without notifying the observer. Otherwise it
         * starts the observer at the press position, forwards drag movement, and finishes with
         * onStop or onCancel.
         */
        @JvmStatic
        suspend fun dragAfterLongPress(scope: PointerScope, observer: DragObserver, event: PointerEvent) {
            try {
                val firstChange = (event.changes as List<*>).first() as PointerChange
                val longPress = DragGestures.awaitLongPress(scope, firstChange.id) ?: return
                val position = longPress.position
                val slop = DragGestures.touchSlop(scope.viewConfiguration(), firstChange.type)
                // Example: with a slop of 8, a press 10 units from the down position returns here,
                // and a press 5 units away starts selection.
                if (!(PackedOffset.distance(PackedOffset.minus(firstChange.position, position)) < slop)) {
                    return
                }
                observer.onStart(position, PressAdjustments.initial)
                val completed = DragGestures.drag(scope, longPress.id, ObserverCallback(observer, 1))
                // A completed drag means the pointer went up. The up changes are consumed before
                // onStop, so they are marked as handled for other pointer input handlers.
                if (completed) {
                    val changes = scope.handler.currentEvent.changes as List<*>
                    for (i in 0 until changes.size) {
                        val change = changes[i] as PointerChange
                        if (PointerChanges.changedToUp(change)) {
                            change.consume()
                        }
                    }
                    observer.onStop()
                    return
                }
                observer.onCancel()
            } catch (e: CancellationException) {
                // Cancellation also reports onCancel to the observer, and the exception is
                // rethrown so the coroutine still ends as cancelled.
                observer.onCancel()
                throw e
            }
        }

        /**
         * Walks from group up to the slot table's root. For each group it adds the key, the object
         * key (or EMPTY when there is none) and the source information to the collector. The first
         * group is paired with child, and each later group with the anchor of the group visited
         * before it. Example: group 7 with root parent 2 adds 7 with child, then 2 with 7's
         * anchor, and the loop ends.
         */
        @JvmStatic
        fun collectParentGroups(reader: SlotTableReader, group: Int, child: Int?): ArrayList<*> {
            var index = group
            var childRef: Any? = child
            val collector: SourceInfoCollector = GroupSourceCollector(0, reader)
            var parent = reader.parent(index)
            var anchor = reader.anchor(index)
            while (index >= 0) {
                val data: Any? = if (reader.hasObjectKey(index)) {
                    reader.objectKey(reader.groups, index)
                } else {
                    ComposerCompanion.EMPTY
                }
                collector.addGroup(reader.groupKey(index), data, reader.table.sourceInformation(index), childRef)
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
                // Reached only when the current group has no parent. A negative index ends the
                // loop after the root has been added.
                index = parent
                childRef = anchor
            }
            return collector.groups
        }

        /**
         * Prepares a fetched image for the request's transformations. An empty transformation list
         * returns the result unchanged. So does a non-bitmap image when the request doesn't allow
         * transforming drawables. Otherwise the image becomes a Bitmap in a usable config, and the
         * final result keeps the original sampling flag, data source and disk cache key around a
         * new BitmapImage.
         */
        @JvmStatic
        suspend fun transformBitmap(
            result: ExecuteResult,
            request: ImageRequest,
            options: ImageOptions,
            eventListener: EventListener,
        ): ExecuteResult {
            val transformations = ImageExtras.get(request, ExtraKeys.transformations) as List<*>
            if (transformations.isEmpty()) {
                return result
            }
            val image = result.image
            val isBitmapImage = image is BitmapImage
            if (!isBitmapImage && !(ImageExtras.get(request, ExtraKeys.transformDrawables) as Boolean)) {
                return result
            }
            var bitmap: Bitmap
            if (isBitmapImage) {
                bitmap = (image as BitmapImage).bitmap
                val config = bitmap.config
                // A bitmap with a null config is treated as ARGB_8888. A bitmap whose config is
                // not in the allowed set is redrawn from its drawable form with the requested
                // config, size and scale, allowing an inexact size when precision is INEXACT.
                if (!BitmapConfigs.VALID_TRANSFORMATION_CONFIGS.contains(config ?: Bitmap.Config.ARGB_8888)) {
                    bitmap = DrawableConverter.toBitmap(
                        ImageExtras.asDrawable(image, options.context.resources),
                        ImageExtras.getOption(options, OptionKeys.bitmapConfig) as Bitmap.Config,
                        options.size,
                        options.scale,
                        options.precision == Precision.INEXACT
                    )
                }
            } else {
                // In this branch a non-bitmap image is always rasterized, with the same options as
                // above.
                bitmap = DrawableConverter.toBitmap(
                    ImageExtras.asDrawable(image, options.context.resources),
                    ImageExtras.getOption(options, OptionKeys.bitmapConfig) as Bitmap.Config,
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
            return ExecuteResult(BitmapImage(bitmap), result.isSampled, result.dataSource, result.diskCacheKey)
        }

        /**
         * Converts a Long, read as an unsigned 64-bit value, to Double. The upper 53 bits fit
         * exactly in a double's mantissa, so they are scaled by 2048 and the low 11 bits are
         * added, and only that final addition rounds. Example: -1L gives (2^53 - 1) * 2048 + 2047,
         * which rounds to 2^64, about 1.8446744073709552E19.
         */
        @JvmStatic
        fun toDoubleFromBits(l2: Long): Double = ((l2 ushr 11).toDouble() * (1 shl 11) + (l2 and ((1L shl 11) - 1)))

        /**
         * Appends the container's functions, then properties, then type aliases, each in proto
         * order and built with the given context. Type aliases are built here directly. Each alias
         * gets a child context with its own type parameters, and its underlying and expanded types
         * pass through buildType, so buildType's checks apply to them.
         */
        @JvmStatic
        fun buildMembers(
            container: DeclarationContainerModel,
            functions: List<*>,
            properties: List<*>,
            typeAliases: List<*>,
            context: ReadContext
        ) {
            val functionModels = container.functions()
            for (function in functions) {
                functionModels.add(buildFunction(function as FunctionProto, context))
            }
            val propertyModels = container.properties()
            for (property in properties) {
                propertyModels.add(buildProperty(property as PropertyProto, context))
            }
            val typeAliasModels = container.typeAliases()
            // The unchecked cast means that an element that is not a TypeAliasProto fails with
            // ClassCastException when the loop reaches it.
            for (typeAliasProto in typeAliases as List<TypeAliasProto>) {
                val flags = typeAliasProto.flags
                val name = (context.strings as NameResolver).getString(typeAliasProto.name)
                val typeAlias = TypeAliasModel(name, flags)
                val aliasContext = context.withTypeParameters(typeAliasProto.typeParameters)
                val nameResolver = aliasContext.strings as NameResolver
                val types = aliasContext.types as TypeTable
                for (typeParameter in typeAliasProto.typeParameters) {
                    typeAlias.typeParameters.add(buildTypeParameter(typeParameter, aliasContext))
                }
                buildType(ProtoTypes.underlyingType(typeAliasProto, types), aliasContext)
                buildType(ProtoTypes.expandedType(typeAliasProto, types), aliasContext)
                for (annotation in typeAliasProto.annotations) {
                    typeAlias.annotations.add(MetadataUtils.toAnnotation(annotation, nameResolver))
                }
                for (requirementId in typeAliasProto.versionRequirements) {
                    typeAlias.versionRequirements.add(toVersionRequirement(requirementId, aliasContext))
                }
                for (pluginData in typeAliasProto.compilerPluginData) {
                    val pluginId = nameResolver.getString(pluginData.pluginId)
                    typeAlias.compilerPluginData.put(pluginId, pluginData.data.toByteArray())
                }
                for (extension in aliasContext.extensions as List<*>) {
                    extension as JvmExtensionProvider
                }
                typeAliasModels.add(typeAlias)
            }
        }

        /**
         * Packs two floats into one Long, with the raw bits of f1 in the upper 32 bits and of f4
         * in the lower 32. The mask stops a negative f4's sign extension from overwriting the
         * upper half. Example: 1f and 2f give 0x3F80000040000000.
         */
        @JvmStatic
        fun packFloats(f1: Float, f4: Float): Long {
            return (java.lang.Float.floatToRawIntBits(f1).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(f4).toLong() and 0xffffffffL)
        }

        /**
         * Suspends until a Main-pass event arrives in which every change is up, and returns that
         * event. An event with no changes counts as all up. Any event with a pointer still down is
         * dropped, and the next one is awaited.
         */
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: PointerScope): PointerEvent {
            var event = scope.awaitPointerEvent(PointerPass.Main)
            while (true) {
                val changes = event.changes as List<*>
                val size = changes.size
                var index = 0
                while (true) {
                    if (index >= size) {
                        return event
                    }
                    if (!PointerChanges.isUp(changes[index] as PointerChange)) {
                        event = scope.awaitPointerEvent(PointerPass.Main)
                        break
                    }
                    index++
                }
            }
        }

        /**
         * Runs the selection gesture for a double or triple tap that may turn into a drag. More
         * than two taps use the triple-click adjustment, and fewer use double-click. After onStart
         * it watches the pointer for up to the long-press timeout, recording any movement in
         * dragDelta. A timeout counts as the Timeout result.
         */
        @JvmStatic
        suspend fun selectAfterRepeatedTaps(scope: PointerScope, observer: DragObserver, event: PointerEvent, tapCount: Int) {
            try {
                val firstChange = (event.changes as List<*>).first() as PointerChange
                val pointerId = firstChange.id
                val position = firstChange.position
                val adjustment = if (tapCount > 2) {
                    SelectionAdjustments.forTripleClick
                } else {
                    SelectionAdjustments.forDoubleClick
                }
                observer.onStart(position, adjustment)
                val dragDelta = Ref.LongRef()
                // Packed offset with both coordinates NaN.
                dragDelta.element = 9205357640488583168L
                val timeout = scope.viewConfiguration().longPressTimeoutMillis()
                val result = scope.withTimeoutOrNull(timeout, LongPressWatcher(pointerId, dragDelta, null)) as PressResult?
                    ?: PressResult.Timeout
                // Cancel and Up end the gesture at once, with onCancel and onStop respectively.
                // Drag first reports the movement recorded in dragDelta, so that motion is not
                // lost, and then, like Timeout, continues into the drag loop.
                if (result == PressResult.Cancel) {
                    observer.onCancel()
                    return
                }
                if (result == PressResult.Up) {
                    observer.onStop()
                    return
                }
                if (result == PressResult.Drag) {
                    observer.onDrag(dragDelta.element)
                }
                val completed = DragGestures.drag(scope, pointerId, ObserverCallback(observer, 2))
                if (completed) {
                    val changes = scope.handler.currentEvent.changes as List<*>
                    for (i in 0 until changes.size) {
                        val change = changes[i] as PointerChange
                        if (PointerChanges.changedToUp(change)) {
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

        /**
         * Appends one AlternativesFormat to builder. Each lambda in otherFormats, and then
         * primaryFormat, runs against a fresh empty builder, and the elements each collects become
         * one concatenated format. Iteration runs over a copy of the array, taken at the call. A
         * builder that is not appendable throws IllegalStateException.
         */
        @JvmStatic
        fun writeWithFormats(
            builder: FormatBuilder,
            otherFormats: Array<(AppendableFormatBuilder) -> Unit>,
            primaryFormat: (AppendableFormatBuilder) -> Unit
        ) {
            if (builder !is AppendableFormatBuilder) {
                throw IllegalStateException("impossible")
            }
            val otherFormatsCopy = otherFormats.copyOf()
            val alternatives = ArrayList<ConcatenatedFormat>(otherFormatsCopy.size)
            for (format in otherFormatsCopy) {
                val child = builder.createEmpty()
                format.invoke(child)
                alternatives.add(ConcatenatedFormat(child.structure().elements))
            }
            val primaryBuilder = builder.createEmpty()
            primaryFormat.invoke(primaryBuilder)
            val primary = ConcatenatedFormat(primaryBuilder.structure().elements)
            builder.structure().add(AlternativesFormat(primary, alternatives))
        }

        /**
         * Returns the type parameter a type refers to, looking through array element types. A type
         * whose constructor is a type parameter yields that parameter directly. An array recurses
         * into its element type, so Array<Array<T>> yields T. A star-projected element, or any
         * other type, yields null, and a non-KotlinType without a type parameter throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun extractTypeParameter(type: TypeMarker): TypeParameterMarker? {
            val simpleType = TypeHelpers.asSimpleType(type)
                ?: TypeHelpers.asFlexibleType(type)?.let { TypeHelpers.lowerBound(it) }
                ?: TypeHelpers.asSimpleType(type)!!
            val typeParameter = TypeHelpers.typeParameterClassifier(TypeHelpers.typeConstructorOf(simpleType))
            if (typeParameter == null) {
                if (type !is KotlinType) {
                    throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
                }
                if (TypeChecks.isArray(type)) {
                    val argument = TypeHelpers.arguments(type).single() as ArgumentMarker
                    val elementType = if (TypeHelpers.isStarProjection(argument)) {
                        null
                    } else {
                        if (argument !is TypeProjection) {
                            throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $argument, ${argument::class}")
                        }
                        argument.type().unwrap()
                    }
                    if (elementType != null) {
                        return extractTypeParameter(elementType)
                    }
                }
                return null
            }
            return typeParameter
        }

        /**
         * Writer-side counterpart of collectParentGroups. It walks from group toward the root of
         * the slot table being written, and collects each group's key, object key or EMPTY, source
         * information and child reference. A closed writer, or one with no groups, yields an empty
         * list.
         */
        @JvmStatic
        fun collectWriterParentGroups(writer: SlotTableWriter, child: Int?, group: Int, parentHint: Int?): List<*> {
            var childRef: Any? = child
            var index = group
            if (!writer.closed && writer.groupCount() != 0) {
                val collector: SourceInfoCollector = GroupSourceCollector(1, writer)
                var parent: Int
                // The parent comes from parentHint when given. Otherwise it is the writer's
                // current parent, and only when that is negative is it read from the group record.
                if (parentHint != null) {
                    parent = parentHint
                } else {
                    parent = writer.parent
                    if (parent < 0) {
                        parent = writer.parentOf(writer.groups, index)
                    }
                }
                // Without a child, the child reference is the number of slots already written in
                // the group: the current slot minus the group's data start, plus any slot count
                // recorded for the group. Example: current slot 42, data start 38 and a recorded
                // count of 3 give 7.
                if (child == null) {
                    val slotOffset = writer.currentSlot - writer.dataIndex(writer.groups, writer.groupAddress(index))
                    val slotCounts = writer.slotCounts
                    val slotCount = if (slotCounts != null) slotCounts.get(index) as SlotCount? else null
                    val extraSlots = if (slotCount != null) slotCount.count else 0
                    childRef = slotOffset + extraSlots
                }
                // Group records are 5 ints wide. When the group's address lies past the end of the
                // array, the walk starts from the parent instead, using the parent's key.
                val address = writer.groupAddress(index) * 5
                val groups = writer.groups
                var key: Int
                if (address < groups.size) {
                    key = writer.groupKey(index)
                } else {
                    val nextParent = if (parent >= 0) writer.parentOf(groups, parent) else parent
                    key = writer.groupKey(parent)
                    index = parent
                    parent = nextParent
                }
                while (index >= 0) {
                    val groupAddress = writer.groupAddress(index)
                    // Bit 0x20000000 of the record's second int decides whether an object key is
                    // read. Without it, EMPTY is recorded.
                    val data: Any? = if ((writer.groups[groupAddress * 5 + 1] and 0x20000000) != 0) {
                        writer.objectKey(index)
                    } else {
                        ComposerCompanion.EMPTY
                    }
                    collector.addGroup(key, data, writer.sourceInformation(index), childRef)
                    // The next, outer group receives this group's anchor as its child reference.
                    childRef = writer.anchor(index)
                    if (parent >= 0) {
                        val nextParent = writer.parentOf(writer.groups, parent)
                        key = writer.groupKey(parent)
                        index = parent
                        parent = nextParent
                        continue
                    }
                    index = parent
                }
                return collector.groups
            }
            return emptyList<Any>()
        }

        /**
         * Decides whether nodes run left to right rather than top to bottom. Fewer than two nodes
         * count as horizontal. Otherwise the absolute x and y differences between the bounds
         * centers of neighbouring nodes are summed. The layout is horizontal only when the total y
         * difference is strictly smaller than the total x difference.
         */
        @JvmStatic
        fun isLaidOutHorizontally(nodes: ArrayList<*>): Boolean {
            if (nodes.size >= 2) {
                val deltas: List<*>
                if (nodes.size <= 1) {
                    deltas = emptyList<Any>()
                } else {
                    val offsets = ArrayList<PackedOffset>()
                    var previous = nodes[0]
                    val last = nodes.lastIndex
                    var i = 0
                    // i is incremented before use, so the pairs are (0, 1), (1, 2) and so on,
                    // giving one delta per neighbouring pair.
                    while (i < last) {
                        i++
                        val current = nodes[i]
                        val currentNode = current as SemanticNode
                        val previousNode = previous as SemanticNode
                        // A center is a packed offset with x in the upper 32 bits and y in the
                        // lower 32, the same layout that packFloats produces.
                        val dx = Math.abs(
                            Float.fromBits((previousNode.bounds().center() shr 32).toInt()) -
                                Float.fromBits((currentNode.bounds().center() shr 32).toInt())
                        )
                        val dy = Math.abs(
                            Float.fromBits((previousNode.bounds().center() and 0xffffffffL).toInt()) -
                                Float.fromBits((currentNode.bounds().center() and 0xffffffffL).toInt())
                        )
                        val packed = (java.lang.Float.floatToRawIntBits(dx).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(dy).toLong() and 0xffffffffL)
                        offsets.add(PackedOffset(packed))
                        previous = current
                    }
                    deltas = offsets
                }
                val total: Long
                if (deltas.size == 1) {
                    total = (deltas.first() as PackedOffset).packed
                } else {
                    if (deltas.isEmpty()) {
                        ErrorHelpers.fail("Empty collection can't be reduced.")
                    }
                    var sum = deltas.first()
                    val last = deltas.lastIndex
                    if (1 <= last) {
                        var i = 1
                        while (true) {
                            val next = (deltas[i] as PackedOffset).packed
                            sum = PackedOffset(PackedOffset.plus((sum as PackedOffset).packed, next))
                            if (i == last) {
                                break
                            }
                            i++
                        }
                    }
                    total = (sum as PackedOffset).packed
                }
                // Example: centers at (0, 0), (100, 5) and (200, 0) give deltas (100, 5) and (100,
                // 5), so the total is (200, 10) and the nodes are horizontal. Equal totals, or a
                // NaN total, give false.
                val horizontalDistance = Float.fromBits((total shr 32).toInt())
                if (!(Float.fromBits((total and 0xffffffffL).toInt()) < horizontalDistance)) {
                    return false
                }
            }
            return true
        }

        /**
         * Appends the character to the builder's literal text as a one-character string.
         */
        @JvmStatic
        fun appendChar(builder: FormatBuilder, c2: Char) {
            builder.chars(c2.toString())
        }

        /**
         * Below API 33, POST_NOTIFICATIONS is not a runtime permission, so for that permission the
         * result mirrors whether notifications are enabled: 0 (granted) or -1 (denied). Every
         * other permission, and any permission from API 33 on, is checked against the current
         * process's pid and uid.
         */
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int {
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                if (NotificationsHelper(context).manager.areNotificationsEnabled()) {
                    return 0
                }
                return -1
            }
            return context.checkPermission(permission, Process.myPid(), Process.myUid())
        }

        /**
         * Expands a type to its representation. An inline class becomes its underlying type with
         * the class's type arguments substituted, and a type parameter becomes the expansion of
         * its upper bound. Any other type is returned as is. The visited set holds each
         * constructor met on the way, and meeting one again returns null, which ends cycles. A
         * null from any inner step makes the whole result null.
         */
        @JvmStatic
        fun computeExpandedType(type: TypeMarker, visited: HashSet<Any?>): TypeMarker? {
            val context = ClassicTypeContext.INSTANCE
            val constructor = context.typeConstructor(type)
            if (visited.add(constructor)) {
                val typeParameter = TypeHelpers.typeParameterClassifier(constructor)
                if (typeParameter == null) {
                    if (TypeHelpers.isInlineClass(constructor)) {
                        val parameters = TypeHelpers.parameters(context.typeConstructor(type))
                        // A star-projected argument has no type, so the matching parameter's upper
                        // bound is used in its place.
                        val argumentTypes = TypeHelpers.arguments(type).mapIndexed { index, argument ->
                            TypeHelpers.typeOf(context, argument as ArgumentMarker)
                                ?: TypeHelpers.upperBound(parameters[index] as TypeParameterMarker)
                        }
                        val parameterConstructors = parameters.map { parameter ->
                            parameter as TypeParameterMarker
                            if (parameter !is TypeParameterDesc) {
                                throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $parameter, ${parameter::class}")
                            }
                            parameter.typeConstructor()
                        }
                        val substitutionMap = parameterConstructors.zip(argumentTypes).toMap()
                        val projections = ArrayList<Pair<TypeConstructor, TypeArgumentProjection>>(substitutionMap.size)
                        for ((key, value) in substitutionMap) {
                            val typeConstructor = key as TypeConstructor
                            val projection = ProtoTypes.asProjection(value as KotlinType)
                            projections.add(Pair(typeConstructor, projection))
                        }
                        // The substitutor maps each of the class's type parameter constructors to
                        // the projection of its argument type.
                        val substitutor = TypeSubstitutor(ConstructorSubstitution(1, projections.toMap()))
                        if (type !is KotlinType) {
                            throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
                        }
                        val classDescriptor = type.constructor().declarationDescriptor() as? ClassDescriptor
                        val underlyingType: SimpleType? = if (classDescriptor != null) {
                            val representation = classDescriptor.valueClassRepresentation() as? InlineClassRepresentation
                            if (representation != null) representation.underlyingType as SimpleType? else null
                        } else {
                            null
                        }
                        val substituted: TypeMarker? = if (underlyingType == null) {
                            null
                        } else {
                            // When the underlying type is a type parameter, the substitution is
                            // applied to that parameter's upper bound, and replaceArrayElementType
                            // puts the result in place of the parameter.
                            val underlyingParameter = extractTypeParameter(underlyingType)
                            if (underlyingParameter == null) {
                                TypeHelpers.substitute(substitutor, underlyingType)
                            } else {
                                replaceArrayElementType(
                                    underlyingType,
                                    TypeHelpers.substitute(substitutor, TypeHelpers.upperBound(underlyingParameter))
                                )
                            }
                        }
                        if (substituted == null) {
                            return null
                        }
                        val expanded = computeExpandedType(substituted, visited) ?: return null
                        // Nullability moves from the inline class to its expansion only when the
                        // expansion is neither nullable nor primitive. Otherwise the original type
                        // is returned. Example: a nullable inline class that wraps Int expands to
                        // a primitive, so the nullable inline class type itself comes back.
                        if (!TypeHelpers.isNullable(type)) {
                            return expanded
                        }
                        if (!TypeHelpers.isNullable(expanded) &&
                            (expanded !is SimpleTypeMarker || !TypeHelpers.isPrimitive(expanded))
                        ) {
                            return context.makeNullable(expanded)
                        }
                    }
                    return type
                }
                // For a type parameter, the upper bound is expanded. If the expansion is
                // primitive, the type is nullable, and the bound is itself an inline class or
                // primitive, the nullable bound is returned. Otherwise a type marked nullable
                // makes a non-null expansion nullable.
                val upperBound = TypeHelpers.upperBound(typeParameter)
                val expanded = computeExpandedType(upperBound, visited)
                if (expanded != null) {
                    val boundIsInlineOrPrimitive = TypeHelpers.isInlineClass(context.typeConstructor(upperBound)) ||
                        (upperBound is SimpleTypeMarker && TypeHelpers.isPrimitive(upperBound))
                    if (expanded is SimpleTypeMarker && TypeHelpers.isPrimitive(expanded) &&
                        TypeHelpers.isNullable(type) && boundIsInlineOrPrimitive
                    ) {
                        return context.makeNullable(upperBound)
                    }
                    if (!TypeHelpers.isNullable(expanded) && TypeHelpers.isMarkedNullable(type)) {
                        return context.makeNullable(expanded)
                    }
                    return expanded
                }
            }
            return null
        }

        /**
         * An IntArray is widened element by element into a new LongArray. A LongArray is returned
         * as the same instance. Anything else, null included, gives null.
         */
        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? = if (serializable is IntArray) {
            LongArray(serializable.size) { serializable[it].toLong() }
        } else if (serializable is LongArray) {
            serializable
        } else {
            null
        }

        /**
         * Calls require with the full count first, then skips no more than the buffer currently
         * holds. It returns the number of bytes skipped, which can be fewer than l2.
         */
        @JvmStatic
        fun skipBytes(source: ByteSource, l2: Long): Long {
            source.require(l2)
            val min = Math.min(l2, getBufferSize(source))
            source.buffer().skip(min)
            return min
        }

        /**
         * Unwraps a WrappedFailure to its inner exception and resumes the continuation with that
         * failure. It then throws the same exception, so both the continuation and the calling
         * frame see it.
         */
        @JvmStatic
        fun resumeWithFailure(error: Throwable, continuation: Continuation<Any?>) {
            var failure = error
            if (failure is WrappedFailure) {
                failure = failure.exception
            }
            continuation.resumeWith(Result.failure(failure))
            throw failure
        }

        /**
         * Builds text layout constraints. The incoming max width caps the width only when softWrap
         * is on or overflow is 2, 4 or 5, and only if the constraints have a bounded width.
         * Otherwise the cap is Int.MAX_VALUE. When the min and max widths are equal, the width is
         * fixed. Otherwise the measured width is rounded up and kept within them, so min 0, max
         * 300 and width 120.4 give 121.
         */
        @JvmStatic
        fun createConstraints(constraints: Long, softWrap: Boolean, overflow: Int, width: Float): Long {
            val maxWidth: Int
            if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5) {
                maxWidth = Int.MAX_VALUE
            } else if (PackedConstraints.hasBoundedWidth(constraints)) {
                maxWidth = PackedConstraints.maxWidth(constraints)
            } else {
                maxWidth = Int.MAX_VALUE
            }
            val resolvedWidth = if (PackedConstraints.minWidth(constraints) != maxWidth) {
                TextMath.ceilToInt(width).coerceIn(PackedConstraints.minWidth(constraints), maxWidth)
            } else {
                maxWidth
            }
            val maxHeight = PackedConstraints.maxHeight(constraints)
            // The packed result gets 0 in the first and third positions, the resolved width in the
            // second and the incoming max height in the fourth.
            return PackedConstraints.create(0, resolvedWidth, 0, maxHeight)
        }

        /**
         * Searches depth-first through the sibling groups in [start, end) for the group that
         * remembers a composition context equal to parentContext. It returns that group's index,
         * or null when there is none. The int at offset 3 of a 5-int record is added to index to
         * reach the next sibling: a group at 10 with value 4 has children 11 to 13 and its next
         * sibling at 14. Children are searched only when the group contains a mark.
         */
        @JvmStatic
        fun findGroupWithKey(reader: SlotTableReader, parentContext: CompositionParent, start: Int, end: Int): Int? {
            val groups = reader.groups
            var index = start
            while (true) {
                if (index >= end) {
                    return null
                }
                val groupEnd = groups[index * 5 + 3] + index
                // Group key 206 with the reference key holds a remembered composition context.
                if (reader.isKeyedByObject(index) && reader.groupKey(index) == 206 &&
                    reader.objectKey(groups, index) == ComposerKeys.referenceKey
                ) {
                    val slot = reader.groupSlot(index, 0)
                    val holder = slot as? RememberedHolder
                    val remembered = if (holder != null) holder.wrapped() else null
                    val contextHolder = remembered as? CompositionContextHolder
                    if (contextHolder != null && contextHolder.context == parentContext) {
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
        fun countItems(group: ItemGroup): Int =
            group.items().size

        // Default accessor flags derived from the declaration's flags.
        @JvmStatic
        fun computeFlags(flags: Int): Int {
            // buildProperty uses these flags when a property proto has no explicit getter or
            // setter flags. Both accessors then take the property's annotation bit, visibility and
            // modality.
            return ProtoFlags.accessorFlags(
                ProtoFlags.hasAnnotations.get(flags),
                ProtoFlags.visibility.get(flags) as VisibilityProto,
                ProtoFlags.modality.get(flags) as ModalityProto
            )
        }

        /**
         * Packs the drag event's x into the upper 32 bits and y into the lower 32, the same layout
         * as packFloats.
         */
        @JvmStatic
        fun getDragPosition(holder: DragEventHolder): Long {
            val event = holder.event as DragEvent
            val x: Float = event.x
            val y1 = event.y
            return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(y1).toLong() and 0xffffffffL))
        }

        @JvmStatic
        fun getBufferSize(source: ByteSource): Long =
            source.buffer().size

        /**
         * Only a FailedState is replaced, with RetryState(false); any other current state is left
         * as is. A state that is not an AsyncStateImpl throws ClassCastException.
         */
        @JvmStatic
        fun clearErrorState(state: AsyncState) {
            val stateImpl = state as AsyncStateImpl
            if (stateImpl.store.state.value is FailedState) {
                stateImpl.update(RetryState(false))
            }
        }

        /**
         * initialValue may be null, but a null initializer throws IllegalArgumentException before
         * any LazySoftValue is created.
         */
        @JvmStatic
        fun createLazySoftProperty(initialValue: Descriptor?, initializer: (() -> Any?)?): LazySoftValue {
            if (initializer == null) {
                throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
            }
            return LazySoftValue(initialValue, initializer)
        }

        /**
         * Handles a pointer-down for text selection in one of two ways. With shift held, it
         * extends the selection to the pointer using the single-click adjustment and follows the
         * drag. Without shift, it starts a new selection whose granularity depends on the click
         * count. If tracking starts, finishSelection runs in a finally block, even on
         * cancellation. If the field is not editable or has no layout result, nothing happens.
         */
        @JvmStatic
        suspend fun processPointerStream(
            scope: PointerScope,
            handler: SelectionGestureHandler,
            clickCounter: ClickCounter,
            event: PointerEvent
        ) {
            val change = (event.changes as List<*>)[0] as PointerChange
            // Bit 1 of the keyboard modifiers is the shift key.
            if ((event.keyboardModifiers and 1) != 0) {
                val position = change.position
                val manager = handler.manager as SelectionManager
                val layoutState = manager.layoutState
                val started: Boolean
                // Shift-extend needs a layout result and an editable field. dragStartIndex is
                // reset to -1, but unlike the plain click path, dragStartPosition is not updated.
                if (layoutState != null && layoutState.layoutResult() != null && manager.isEditable()) {
                    manager.dragStartIndex = -1
                    val focusRequester = manager.focusRequester
                    if (focusRequester != null) {
                        FocusRequest.requestFocus(focusRequester)
                    }
                    val value = manager.currentValue()
                    handler.updateSelection(value, position, false, SelectionAdjustments.forSingleClick)
                    started = true
                } else {
                    started = false
                }
                if (!started) {
                    return
                }
                try {
                    // The down change is consumed before dragging starts, so it is marked as
                    // handled for other handlers.
                    change.consume()
                    val completed = DragGestures.drag(scope, change.id, HandlerCallback(21, handler))
                    if (completed) {
                        val changes = scope.handler.currentEvent.changes as List<*>
                        for (i in 0 until changes.size) {
                            val upChange = changes[i] as PointerChange
                            if (PointerChanges.changedToUp(upChange)) {
                                upChange.consume()
                            }
                        }
                    }
                } finally {
                    handler.finishSelection()
                }
                return
            }
            val clicks = clickCounter.clicks
            val singleClick = SelectionAdjustments.forSingleClick
            // Example: 1 click uses the single-click adjustment and 2 clicks use double-click. Any
            // other count, including 0 or 4, uses triple-click.
            val adjustment = if (clicks != 1) {
                if (clicks != 2) SelectionAdjustments.forTripleClick else SelectionAdjustments.forDoubleClick
            } else {
                singleClick
            }
            val position = change.position
            val clickCount = clickCounter.clicks
            val manager = handler.manager as SelectionManager
            val started: Boolean
            // Unlike shift-extend, a plain click also needs non-empty text.
            if (manager.isEditable() && manager.currentValue().annotated.text.length != 0 &&
                manager.layoutState?.layoutResult() != null
            ) {
                val focusRequester = manager.focusRequester
                if (focusRequester != null) {
                    FocusRequest.requestFocus(focusRequester)
                }
                manager.dragStartPosition = position
                manager.dragStartIndex = -1
                started = true
                manager.setDragging(true)
                val selection = handler.updateSelection(manager.currentValue(), manager.dragStartPosition, true, adjustment)
                // From two clicks on, the selection returned at the press is stored as
                // initialSelection, and selectionStarted is set.
                if (clickCount >= 2) {
                    handler.selectionStarted = true
                    handler.initialSelection = TextRangeValue(selection)
                }
            } else {
                started = false
            }
            if (!started) {
                return
            }
            try {
                val adjusted = Ref.BooleanRef()
                // adjusted starts true for the double- and triple-click adjustments. The callback
                // receives the same Ref and may change it. Up changes are consumed only when the
                // drag completed and adjusted is still true.
                adjusted.element = !adjustment.equals(singleClick)
                val completed = DragGestures.drag(scope, change.id, AdjustmentCallback(handler, adjustment, adjusted, 7))
                if (completed && adjusted.element) {
                    val changes = scope.handler.currentEvent.changes as List<*>
                    for (i in 0 until changes.size) {
                        val upChange = changes[i] as PointerChange
                        if (PointerChanges.changedToUp(upChange)) {
                            upChange.consume()
                        }
                    }
                }
            } finally {
                handler.finishSelection()
            }
        }

        /**
         * Appends to builder an OptionalFormat that holds s1 and the elements format writes into a
         * fresh empty builder. A builder that is not appendable throws IllegalStateException.
         */
        @JvmStatic
        fun writeNamedElement(builder: FormatBuilder, s1: String, format: (AppendableFormatBuilder) -> Unit) {
            if (builder !is AppendableFormatBuilder) {
                throw IllegalStateException("impossible")
            }
            val structure = builder.structure()
            val child = builder.createEmpty()
            format.invoke(child)
            val optional = ConcatenatedFormat(child.structure().elements)
            structure.add(OptionalFormat(s1, optional))
        }
    }
}
