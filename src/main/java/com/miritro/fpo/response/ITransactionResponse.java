package com.miritro.fpo.response;

/**
 * Base interface for all responses
 */
public interface ITransactionResponse {

}
