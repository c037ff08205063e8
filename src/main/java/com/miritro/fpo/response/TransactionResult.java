package com.miritro.fpo.response;

/**
 * Outcome of a transaction, carried by every {@link BaseResponse}; a failure may carry a message.
 */
public enum TransactionResult {
    SUCCESS,
    FAIL;

    private String mMessage;

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }
}
