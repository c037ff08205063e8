/*
 * Holds the transaction result a response was built with, set once in the constructor and only
 * read afterwards.
 */
package com.miritro.fpo.response;

public class BaseResponse implements ITransactionResponse {

    private final TransactionResult mFetcherResult;
    protected BaseResponse(final TransactionResult fetcherResult) {
        this.mFetcherResult = fetcherResult;
    }

    public TransactionResult getFetcherResult() {
        return mFetcherResult;
    }
}
