// Stand-in for Firebase's FirebaseFunctionsException: a failed call with its error code.
package com.google.firebase.functions;

public class FirebaseFunctionsException extends Exception {
    public enum Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED,
        RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED, INTERNAL, UNAVAILABLE,
        DATA_LOSS, UNAUTHENTICATED;

        /** The code the error reply names, else the one its HTTP status stands for. */
        public static Code of(String status, int httpStatus) {
            for (Code code : values()) {
                if (code.name().equals(status)) return code;
            }
            // This maps fewer statuses than Firebase Functions, which also gives 409, 429, 499,
            // 500, 501 and 504 their own codes; here those fall to UNKNOWN.
            switch (httpStatus) {
                case 400: return INVALID_ARGUMENT;
                case 401: return UNAUTHENTICATED;
                case 403: return PERMISSION_DENIED;
                case 404: return NOT_FOUND;
                case 503: return UNAVAILABLE;
                default: return httpStatus == 200 ? INTERNAL : UNKNOWN;
            }
        }
    }

    private final Code code;

    public FirebaseFunctionsException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
