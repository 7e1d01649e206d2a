/*
 * The stored activation token, as the activation server issues it (JSON with these field names,
 * see AppSupport.parseActivation). Times are epoch milliseconds. status is "pending", "revoked" or
 * another server state such as "active"; phase "prepare" marks an unfinished registration; token
 * is the activation code shown on the gate, or null.
 */
package unnamed;

public final class ActivationRecord {
    public final String status;
    public final String phase;
    public final long issuedAt;
    public final long expiresAt;
    public final long trialEndsAt;
    public final boolean premium;
    public final String installId;
    public final String token;

    public ActivationRecord(String status, String phase, long issuedAt, long expiresAt, long trialEndsAt, boolean premium,
            String installId, String token) {
        this.status = status;
        this.phase = phase;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
        this.trialEndsAt = trialEndsAt;
        this.premium = premium;
        this.installId = installId;
        this.token = token;
    }
}
