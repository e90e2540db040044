/*
 * Holds one conversation summary: the partner's id, an optional display name, an optional
 * last-activity string and an unread count. Equality and hashing cover all four fields, and
 * toString prints them in field order.
 */
package app.messages;

import jvm.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Conversation {
    public final String partnerId;
    public final String partnerName;
    public final String lastAt;
    public final int unread;

    /**
     * unread comes second in the parameter list but last among the fields. Only partnerId is
     * checked, so a null id throws at construction while partnerName and lastAt may be null.
     */
    public Conversation(String partnerId, int unread, String partnerName, String lastAt) {
        Intrinsics.checkNotNullParameter(partnerId, "partnerId");
        this.partnerId = partnerId;
        this.partnerName = partnerName;
        this.lastAt = lastAt;
        this.unread = unread;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Conversation)) {
            return false;
        }
        Conversation conversation = (Conversation) obj;
        return Intrinsics.areEqual(this.partnerId, conversation.partnerId) && Intrinsics.areEqual(this.partnerName, conversation.partnerName) && Intrinsics.areEqual(this.lastAt, conversation.lastAt) && this.unread == conversation.unread;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over id, name, lastAt and then unread, with a null string
        // counting as 0. For example, an id hash of 1, both strings null and unread 2 give
        // ((1*31)*31)*31 + 2 = 29793.
        int iHashCode = this.partnerId.hashCode() * 31;
        String str = this.partnerName;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.lastAt;
        return Integer.hashCode(this.unread) + ((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbStartBuilder = ComposeUtils.startBuilder("Conversation(partnerId=", this.partnerId, ", partnerName=", this.partnerName, ", lastAt=");
        sbStartBuilder.append(this.lastAt);
        sbStartBuilder.append(", unread=");
        sbStartBuilder.append(this.unread);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
