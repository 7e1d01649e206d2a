/*
 * Lists five license states; declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum LicenseStatus {

    Open,

    NeedRegister,

    TrialEnded,

    OfflineTooLong,

    Revoked;

}
