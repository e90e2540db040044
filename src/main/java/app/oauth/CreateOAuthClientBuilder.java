/*
 * A serializable holder for the settings of a new OAuth client: its name, redirect URIs, home URI,
 * grant and response types, scope and token endpoint auth method. A static table holds one lazily
 * built serializer slot per property, in field order, for the four properties that need one.
 * equals, hashCode and toString cover all seven fields, and hashCode treats clientName as required
 * while most of the others may be null.
 */
package app.oauth;

import common.Intrinsics;

import initializers.SerializerFactory;

import io.github.jan.supabase.auth.admin.oauth.CreateOAuthClientBuilder$Companion;

import factory.SetFactory;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import java.util.List;

import helpers.ThrowHelper;

import kotlinx.serialization.Serializable;

@Serializable
public final class CreateOAuthClientBuilder {
    /**
     * Companion instance, created once in the static initializer before childSerializers.
     */
    public static final CreateOAuthClientBuilder$Companion Companion;
    // Lazily created serializers, one slot per property; null where none is needed
    public static final Lazy[] childSerializers;
    public String clientName;
    public List redirectUris;
    public String clientUri;
    public List grantTypes;
    public List responseTypes;
    public String scope;
    public OAuthClientTokenEndpointAuthMethod tokenEndpointAuthMethod;

    static {
        Companion = new CreateOAuthClientBuilder$Companion();
        // Slots follow the field order: index 1 redirectUris, 3 grantTypes, 4 responseTypes and 6
        // tokenEndpointAuthMethod get lazies over SerializerFactory variants 26 to 29, while the
        // three String fields stay null.
        childSerializers = new Lazy[]{null, SetFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(26)), null, SetFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(27)), SetFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(28)), null, SetFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(29))};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateOAuthClientBuilder)) {
            return false;
        }
        CreateOAuthClientBuilder createOAuthClientBuilder = (CreateOAuthClientBuilder) other;
        // Six fields go through Intrinsics.areEqual; tokenEndpointAuthMethod is compared by
        // reference, which matches equal values only when the same constant is shared.
        if (!Intrinsics.areEqual(this.clientName, createOAuthClientBuilder.clientName) || !Intrinsics.areEqual(this.redirectUris, createOAuthClientBuilder.redirectUris) || !Intrinsics.areEqual(this.clientUri, createOAuthClientBuilder.clientUri) || !Intrinsics.areEqual(this.grantTypes, createOAuthClientBuilder.grantTypes) || !Intrinsics.areEqual(this.responseTypes, createOAuthClientBuilder.responseTypes) || !Intrinsics.areEqual(this.scope, createOAuthClientBuilder.scope) || this.tokenEndpointAuthMethod != createOAuthClientBuilder.tokenEndpointAuthMethod) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // clientName.hashCode() is called directly, so a null clientName throws
        // NullPointerException here; redirectUris is folded in by ThrowHelper.hashInto.
        int a = ThrowHelper.hashInto(this.redirectUris, this.clientName.hashCode() * 31, 31);
        String uri = this.clientUri;
        int i = 0;
        // Each step adds the field's hash, or 0 when it is null, and multiplies by 31, so the
        // field order fixes the result.
        int uriHash = (a + (uri == null ? 0 : uri.hashCode())) * 31;
        List grants = this.grantTypes;
        int grantsHash = (uriHash + (grants == null ? 0 : grants.hashCode())) * 31;
        List responses = this.responseTypes;
        int responsesHash = (grantsHash + (responses == null ? 0 : responses.hashCode())) * 31;
        String scopeValue = this.scope;
        int scopeHash = (responsesHash + (scopeValue == null ? 0 : scopeValue.hashCode())) * 31;
        OAuthClientTokenEndpointAuthMethod authMethod = this.tokenEndpointAuthMethod;
        // tokenEndpointAuthMethod is added last without a final multiply; i stays 0 when it is
        // null.
        if (authMethod != null) {
            i = authMethod.hashCode();
        }
        return scopeHash + i;
    }

    @Override
    public final String toString() {
        return "CreateOAuthClientBuilder(clientName=" + this.clientName + ", redirectUris=" + this.redirectUris + ", clientUri=" + this.clientUri + ", grantTypes=" + this.grantTypes + ", responseTypes=" + this.responseTypes + ", scope=" + this.scope + ", tokenEndpointAuthMethod=" + this.tokenEndpointAuthMethod + ")";
    }
}
