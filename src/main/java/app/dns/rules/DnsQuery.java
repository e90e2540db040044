/*
 * Holds one DNS query's addresses, ports, domain, raw message bytes, question bytes and ID as
 * public final fields. equals, hashCode and toString each cover all eight fields in declaration
 * order.
 */
package app.dns.rules;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class DnsQuery {

    public final byte[] srcIp;

    public final byte[] dstIp;

    public final int srcPort;

    public final int dstPort;

    public final String domain;

    public final byte[] dnsMessage;

    public final byte[] questionBytes;

    public final int dnsId;

    public DnsQuery(byte[] srcIp, byte[] dstIp,
                    int srcPort, int dstPort,
                    String domain,
                    byte[] dnsMessage, byte[] questionBytes,
                    int dnsId) {
        // Only domain is null-checked, so the four byte-array fields may be null. Arrays.hashCode
        // and Arrays.toString turn a null array into 0 and "null", while the domain.hashCode call
        // in hashCode depends on this check.
        Intrinsics.checkNotNullParameter(domain, "domain");

        // Arrays are stored by reference, not copied, so a caller that edits one after
        // construction changes what hashCode and toString report.
        this.srcIp = srcIp;
        this.dstIp = dstIp;
        this.srcPort = srcPort;
        this.dstPort = dstPort;
        this.domain = domain;
        this.dnsMessage = dnsMessage;
        this.questionBytes = questionBytes;
        this.dnsId = dnsId;
    }

    public boolean equals(Object other) {
        // An identity match returns early without comparing any fields.
        if (this == other) return true;
        if (!(other instanceof DnsQuery)) return false;

        DnsQuery that = (DnsQuery) other;
        // Intrinsics.areEqual is null-tolerant, so two null fields compare as equal.
        if (!Intrinsics.areEqual(this.srcIp, that.srcIp)) return false;
        if (!Intrinsics.areEqual(this.dstIp, that.dstIp)) return false;
        if (this.srcPort != that.srcPort) return false;
        if (this.dstPort != that.dstPort) return false;
        if (!Intrinsics.areEqual(this.domain, that.domain)) return false;
        if (!Intrinsics.areEqual(this.dnsMessage, that.dnsMessage)) return false;
        if (!Intrinsics.areEqual(this.questionBytes, that.questionBytes)) return false;
        if (this.dnsId != that.dnsId) return false;

        return true;
    }

    public int hashCode() {
        // Folds the fields left to right as result * 31 + next. Ports and ID contribute their own
        // int value through Integer.hashCode, so srcPort 53 adds 53 at its step.
        int result = Arrays.hashCode(this.srcIp);
        result = result * 31 + Arrays.hashCode(this.dstIp);
        result = result * 31 + Integer.hashCode(this.srcPort);
        result = result * 31 + Integer.hashCode(this.dstPort);
        result = result * 31 + this.domain.hashCode();
        result = result * 31 + Arrays.hashCode(this.dnsMessage);
        result = result * 31 + Arrays.hashCode(this.questionBytes);
        result = result * 31 + Integer.hashCode(this.dnsId);
        return result;
    }

    public String toString() {
        return "DnsQuery(srcIp=" + Arrays.toString(this.srcIp) + ", dstIp=" + Arrays.toString(
                this.dstIp) + ", srcPort=" + this.srcPort + ", dstPort=" + this.dstPort
                       + ", domain=" + this.domain + ", dnsMessage=" + Arrays.toString(
                this.dnsMessage) + ", questionBytes=" + Arrays.toString(this.questionBytes)
                       + ", dnsId=" + this.dnsId + ")";
    }
}
