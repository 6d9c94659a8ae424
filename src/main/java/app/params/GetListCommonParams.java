/*
 * Carries the common filters for a list request: a guid, two timestamps and an includeDeleted
 * flag, all of which may be null. Instances never change after construction. withDeletedIncluded
 * derives a copy with the flag set, and the int-mask constructor lets a caller null out chosen
 * arguments. equals, hashCode and toString all use the four fields, and the last two also keep a
 * searchQuery slot that is always null.
 */
package app.params;

import runtime.Checks;

import time.Timestamp;

public final class GetListCommonParams {

    public final String guid;

    public final Timestamp since;

    public final Timestamp sinceIfPermissionsNotChangedSince;

    public final Boolean includeDeleted;

    /**
     * Returns a new instance equal to params except that includeDeleted is TRUE. params itself is
     * left unchanged and must not be null, since its fields are read directly.
     */
    public static GetListCommonParams withDeletedIncluded(GetListCommonParams params) {

        return new GetListCommonParams(
                params.guid,
                params.since,
                params.sinceIfPermissionsNotChangedSince,
                Boolean.TRUE
        );
    }

    public GetListCommonParams(String guid, Timestamp since, Timestamp sinceIfPermissionsNotChangedSince, Boolean includeDeleted) {
        this.guid = guid;
        this.since = since;
        this.sinceIfPermissionsNotChangedSince = sinceIfPermissionsNotChangedSince;
        this.includeDeleted = includeDeleted;
    }

    // Set bits in maskVar replace the matching argument with null; includeDeleted is always null.
    public GetListCommonParams(String guid, Timestamp since, Timestamp sinceIfPermissionsNotChangedSince, int maskVar) {
        // For example, maskVar 5 sets bits 1 and 4, so guid and since become null while
        // sinceIfPermissionsNotChangedSince keeps its value.
        this((1 & maskVar) != 0 ? null : guid,
                (4 & maskVar) != 0 ? null : since,
                (8 & maskVar) != 0 ? null : sinceIfPermissionsNotChangedSince,
                null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof GetListCommonParams) {
            GetListCommonParams otherParams = (GetListCommonParams)other;
            // Fields are compared in declaration order, and any mismatch falls through to the
            // final return false.
            if (Checks.areEqual(this.guid, otherParams.guid)) {
                if (Checks.areEqual(this.since, otherParams.since) && Checks.areEqual(this.sinceIfPermissionsNotChangedSince, otherParams.sinceIfPermissionsNotChangedSince)) {
                    return Checks.areEqual(this.includeDeleted, otherParams.includeDeleted);
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constant null searchQuery contributes nothing, hence 31 * 31
        int result = (this.guid == null ? 0 : this.guid.hashCode()) * 961;
        int fieldHash;
        if (this.since == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.since.hashCode();
        }

        // Overall the hash is ((guid * 961 + since) * 31 + sinceIfPermissionsNotChangedSince) * 31
        // + includeDeleted, with each null counted as 0. For example, an instance with only
        // includeDeleted = TRUE hashes to 1231, the hash of Boolean.TRUE.
        result = (result + fieldHash) * 31;
        if (this.sinceIfPermissionsNotChangedSince == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.sinceIfPermissionsNotChangedSince.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.includeDeleted != null) {
            fieldHash = this.includeDeleted.hashCode();
        } else {
            fieldHash = 0;
        }

        return result + fieldHash;
    }

    @Override
    public String toString() {
        // The fixed "searchQuery=null" text matches the empty slot reserved for it in hashCode.
        return "GetListCommonParams(guid="
                + this.guid + ", searchQuery=null,"
                + " since=" + this.since
                + ", sinceIfPermissionsNotChangedSince="
                + this.sinceIfPermissionsNotChangedSince
                + ", includeDeleted=" + this.includeDeleted
                + ')';
    }
}
