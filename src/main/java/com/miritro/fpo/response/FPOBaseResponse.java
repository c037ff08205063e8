/*
 * Response carrying the server's Apiresponse text, which Gson fills through the SerializedName
 * mapping; the no-argument constructor marks it as a success.
 */
package com.miritro.fpo.response;

import com.google.gson.annotations.SerializedName;

public class FPOBaseResponse extends BaseResponse {


    public FPOBaseResponse() {
        super(TransactionResult.SUCCESS);
    }

    public FPOBaseResponse(final TransactionResult fetcherResult) {
        super(fetcherResult);
    }

    @SerializedName("Apiresponse")
    private String str_Message;

    public String getMessage() {
        return str_Message;
    }

    public void setLogin(String _login) {
        str_Message = _login;
    }

}
