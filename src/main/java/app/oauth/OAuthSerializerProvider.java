/*
 * One Function0 whose fixed variant picks what invoke() produces, through a switch with 29
 * numbered cases and a default. Most variants return kotlinx serializers: list serializers over
 * strings or OAuth client enums, a companion serializer, or enum serializers built from a
 * qualified class name and explicit serial names. The others return holders or shared instances,
 * return null, or throw. Every case builds or reads its value on each call; the instance itself
 * keeps no state beyond variant.
 */
package app.oauth;

import core.Registry;
import core.RegistryHolder;

import dispatch.Dispatchers;

import functions.Function0;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

import jwt.AMRMethod;
import jwt.Algorithm;
import jwt.KeyType;

import kotlinx.serialization.SerializationException;

import locals.CompositionLocals;
import locals.ProviderLocals;

import owner.OwnerLocals;

import runtime.LocalValue;
import runtime.StaticLocalValue;

import scheduling.IoScheduler;
import scheduling.Scheduler;

import serializers.CollectionSerializer;
import serializers.EnumSerializers;
import serializers.StringSerializer;

import ui.DefaultHolder;
import ui.DynamicLocals;

public final class OAuthSerializerProvider implements Function0 {
    // Selects which value invoke() produces
    public final int variant;

    public OAuthSerializerProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Each variant is fixed at construction, so one provider always returns the same kind of
        // value.
        switch (variant) {
            case 0:
                return OAuthClientType.Companion.serializer();
            case 1:
                // Each call builds a new list serializer; variants 12 to 15 give the same kinds of
                // result as 1 to 4.
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            case 2:
                return new CollectionSerializer(OAuthClientGrantType.Companion.serializer(), 0);
            case 3:
                return new CollectionSerializer(OAuthClientResponseType.Companion.serializer(), 0);
            case 4:
                return OAuthClientTokenEndpointAuthMethod.Companion.serializer();
            case 5:
                return OAuthClientRegistrationType.Companion.serializer();
            case 6:
                // Serial names are listed in the order of values(), with one null annotation entry
                // per name, so both arrays have the same length.
                return EnumSerializers.createAnnotatedEnumSerializer("io.github.jan.supabase.auth.admin.oauth.OAuthClientGrantType", OAuthClientGrantType.values(),
                        new String[]{"authorization_code", "refresh_token"}, new Annotation[][]{null, null});
            case 7:
                return new CollectionSerializer(ListItemSerializer.INSTANCE, 0);
            case 8:
                return EnumSerializers.createAnnotatedEnumSerializer("io.github.jan.supabase.auth.admin.oauth.OAuthClientRegistrationType", OAuthClientRegistrationType.values(),
                        new String[]{"dynamic", "manual"}, new Annotation[][]{null, null});
            case 9:
                return EnumSerializers.createAnnotatedEnumSerializer("io.github.jan.supabase.auth.admin.oauth.OAuthClientResponseType", OAuthClientResponseType.values(),
                        new String[]{"code"}, new Annotation[][]{null});
            case 10:
                return EnumSerializers.createAnnotatedEnumSerializer("io.github.jan.supabase.auth.admin.oauth.OAuthClientTokenEndpointAuthMethod",
                        OAuthClientTokenEndpointAuthMethod.values(), new String[]{"none", "client_secret_basic", "client_secret_post"},
                        new Annotation[][]{null, null, null});
            case 11:
                return EnumSerializers.createAnnotatedEnumSerializer("io.github.jan.supabase.auth.admin.oauth.OAuthClientType", OAuthClientType.values(),
                        new String[]{"public", "confidential"}, new Annotation[][]{null, null});
            case 12:
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            case 13:
                return new CollectionSerializer(OAuthClientGrantType.Companion.serializer(), 0);
            case 14:
                return new CollectionSerializer(OAuthClientResponseType.Companion.serializer(), 0);
            case 15:
                return OAuthClientTokenEndpointAuthMethod.Companion.serializer();
            case 16:
                {
                    // Reading the static field initializes its holder class before null is
                    // returned; variants 17, 22 and 24 follow the same pattern.
                    StaticLocalValue local = CompositionLocals.local;
                    return null;
                }
            case 17:
                {
                    StaticLocalValue local = ProviderLocals.local;
                    return null;
                }
            case 18:
                // This variant never returns a value; any caller that invokes it gets an
                // IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 19:
                {
                    Registry registry = new Registry();
                    // A new Registry is created on each call, so holders from separate invocations
                    // never share it.
                    return new RegistryHolder(registry);
                }
            case 20:
                // This variant always throws a SerializationException instead of returning a
                // serializer.
                throw new SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            case 21:
                {
                    Scheduler scheduler = Dispatchers.scheduler;
                    // Dispatchers.scheduler is read first, initializing that class, but the
                    // returned value is the shared IoScheduler.instance.
                    return IoScheduler.instance;
                }
            case 22:
                {
                    LocalValue local = DynamicLocals.local;
                    return null;
                }
            case 23:
                return DefaultHolder.value;
            case 24:
                {
                    LocalValue local = OwnerLocals.local;
                    return null;
                }
            case 25:
                return AMRMethod.Companion.serializer();
            case 26:
                // Eleven serial names, some containing a slash, are matched by eleven null
                // annotation entries.
                return EnumSerializers.createAnnotatedEnumSerializer("io.github.jan.supabase.auth.jwt.AMRMethod", AMRMethod.values(),
                        new String[]{"password", "otp", "oauth", "totp", "mfa/totp", "mfa/phone", "mfa/webauthn",
                        "anonymous", "sso/saml", "magiclink", "web3"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
            case 27:
                // The first two names are null and only the third is given, with three null
                // annotation entries alongside.
                return EnumSerializers.createAnnotatedEnumSerializer("io.github.jan.supabase.auth.jwt.JWK.KeyType", KeyType.values(),
                        new String[]{null, null, "oct"}, new Annotation[][]{null, null, null});
            case 28:
                // Unlike the other enum cases, this one passes no serial names or annotations.
                return EnumSerializers.createSimpleEnumSerializer("io.github.jan.supabase.auth.jwt.JwtHeader.Algorithm", Algorithm.values());
            default:
                // Any variant outside 0 to 28, negatives included, gets a fresh empty
                // LinkedHashMap.
                return new LinkedHashMap<>();
        }
    }
}
