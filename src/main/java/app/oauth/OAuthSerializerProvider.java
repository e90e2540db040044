package app.oauth;

import io.github.jan.supabase.auth.admin.oauth.OAuthClientType;
import io.github.jan.supabase.auth.admin.oauth.OAuthClientTokenEndpointAuthMethod;
import io.github.jan.supabase.auth.admin.oauth.OAuthClientResponseType;
import io.github.jan.supabase.auth.admin.oauth.OAuthClientRegistrationType;
import io.github.jan.supabase.auth.admin.oauth.OAuthClientGrantType;
import okhttp3.OkHttpClient.Builder;
import okhttp3.OkHttpClient;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

import io.github.jan.supabase.auth.jwt.AMRMethod;
import io.github.jan.supabase.auth.jwt.JwtHeader;
import io.github.jan.supabase.auth.jwt.JWK;

import kotlinx.serialization.SerializationException;





import kotlinx.serialization.internal.ArrayListSerializer;
import io.github.jan.supabase.auth.admin.oauth.OAuthClient;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

import ui.DefaultHolder;
import androidx.compose.runtime.ComposerKt;

public final class OAuthSerializerProvider implements Function0 {
    // Selects which value invoke() produces
    public final int variant;

    public OAuthSerializerProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Any variant outside 0 to 28, including negatives, falls to default and gets a new empty
        // LinkedHashMap.
        switch (variant) {
            case 0:
                return OAuthClientType.Companion.serializer();
            case 1:
                // Variants 1 to 4 return the same kinds of serializer as 12 to 15. The list
                // serializers are built fresh on every call.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 2:
                return new ArrayListSerializer(OAuthClientGrantType.Companion.serializer());
            case 3:
                return new ArrayListSerializer(OAuthClientResponseType.Companion.serializer());
            case 4:
                return OAuthClientTokenEndpointAuthMethod.Companion.serializer();
            case 5:
                return OAuthClientRegistrationType.Companion.serializer();
            case 6:
                // Wire names are matched to values() by position, and the annotation array needs
                // one slot per constant. Adding or reordering an enum constant means updating both
                // arrays.
                return EnumsKt.createMarkedEnumSerializer("io.github.jan.supabase.auth.admin.oauth.OAuthClientGrantType", OAuthClientGrantType.values(),
                        new String[]{"authorization_code", "refresh_token"}, new Annotation[][]{null, null});
            case 7:
                return new ArrayListSerializer(OAuthClient.Companion.serializer());
            case 8:
                return EnumsKt.createMarkedEnumSerializer("io.github.jan.supabase.auth.admin.oauth.OAuthClientRegistrationType", OAuthClientRegistrationType.values(),
                        new String[]{"dynamic", "manual"}, new Annotation[][]{null, null});
            case 9:
                return EnumsKt.createMarkedEnumSerializer("io.github.jan.supabase.auth.admin.oauth.OAuthClientResponseType", OAuthClientResponseType.values(),
                        new String[]{"code"}, new Annotation[][]{null});
            case 10:
                return EnumsKt.createMarkedEnumSerializer("io.github.jan.supabase.auth.admin.oauth.OAuthClientTokenEndpointAuthMethod",
                        OAuthClientTokenEndpointAuthMethod.values(), new String[]{"none", "client_secret_basic", "client_secret_post"},
                        new Annotation[][]{null, null, null});
            case 11:
                return EnumsKt.createMarkedEnumSerializer("io.github.jan.supabase.auth.admin.oauth.OAuthClientType", OAuthClientType.values(),
                        new String[]{"public", "confidential"}, new Annotation[][]{null, null});
            case 12:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 13:
                return new ArrayListSerializer(OAuthClientGrantType.Companion.serializer());
            case 14:
                return new ArrayListSerializer(OAuthClientResponseType.Companion.serializer());
            case 15:
                return OAuthClientTokenEndpointAuthMethod.Companion.serializer();
            case 16:
                {
                    // Reading this static field forces CompositionLocals to initialize. The value
                    // is discarded and null is returned, as in variants 17, 22 and 24.
                    boolean local = ComposerKt.isTraceInProgress();
                    return null;
                }
            case 17:
                {
                    boolean local = ComposerKt.isTraceInProgress();
                    return null;
                }
            case 18:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 19:
                {
                    Builder registry = new Builder();
                    // A fresh Registry is made on every call, and nothing is cached.
                    return new OkHttpClient(registry);
                }
            case 20:
                throw new SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            case 21:
                {
                    // Touches Dispatchers to force its initialization, then returns
                    // IoScheduler.instance instead.
                    Dispatchers scheduler = Dispatchers.INSTANCE;
                    return Dispatchers.getIO();
                }
            case 22:
                {
                    boolean local = ComposerKt.isTraceInProgress();
                    return null;
                }
            case 23:
                return DefaultHolder.value;
            case 24:
                {
                    boolean local = ComposerKt.isTraceInProgress();
                    return null;
                }
            case 25:
                return AMRMethod.Companion.serializer();
            case 26:
                // Eleven wire names and eleven annotation slots, in AMRMethod declaration order.
                return EnumsKt.createMarkedEnumSerializer("io.github.jan.supabase.auth.jwt.AMRMethod", AMRMethod.values(),
                        new String[]{"password", "otp", "oauth", "totp", "mfa/totp", "mfa/phone", "mfa/webauthn",
                        "anonymous", "sso/saml", "magiclink", "web3"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
            case 27:
                // Only the third JWK.KeyType constant gets an explicit name, and the first two entries
                // are null.
                return EnumsKt.createMarkedEnumSerializer("io.github.jan.supabase.auth.jwt.JWK.KeyType", JWK.KeyType.values(),
                        new String[]{null, null, "oct"}, new Annotation[][]{null, null, null});
            case 28:
                // No custom names or annotations are passed, unlike the other enum cases.
                return EnumsKt.createSimpleEnumSerializer("io.github.jan.supabase.auth.jwt.JwtHeader.Algorithm", JwtHeader.Algorithm.values());
            default:
                return new LinkedHashMap<>();
        }
    }
}
