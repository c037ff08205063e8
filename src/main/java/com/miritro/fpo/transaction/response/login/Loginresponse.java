/*
 * Carries a login outcome as a BaseResponse; the boolean constructor maps true to SUCCESS and
 * false to FAIL, while the other constructor passes a result through.
 */
package com.miritro.fpo.transaction.response.login;

import com.miritro.fpo.response.BaseResponse;
import com.miritro.fpo.response.TransactionResult;

public class Loginresponse  extends BaseResponse {
public Loginresponse(boolean output)
{
    super(output ? TransactionResult.SUCCESS : TransactionResult.FAIL);

}

    public Loginresponse(TransactionResult output)
    {
        super(output);
    }

}
