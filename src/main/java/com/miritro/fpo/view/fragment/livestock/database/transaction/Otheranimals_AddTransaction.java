/*
 * Inserts one other-animals maintenance record: onPreExecute asks for worker-thread execution,
 * then run hands the transaction's parameters to Maintenance_Otheranimals_Provider.addOtherAnimals
 * and posts its boolean result, wrapped as an OtherAnimals_AddResponse, back through postResponse.
 */
package com.miritro.fpo.view.fragment.livestock.database.transaction;

import com.miritro.fpo.database.livestock_provider.Maintenance_Otheranimals_Provider;
import com.miritro.fpo.database.model.Livestock_Maintenance_OtherAnimal_Master;
import com.miritro.fpo.transaction.AbstractTransaction;
import com.miritro.fpo.view.fragment.livestock.database.response.OtherAnimals_AddResponse;

public class Otheranimals_AddTransaction extends AbstractTransaction<Livestock_Maintenance_OtherAnimal_Master, OtherAnimals_AddResponse>{
    @Override
    public int onPreExecute() {
        return EXECUTE_IN_WORKER_THREAD;

    }

    @Override
    public void run() {
        boolean isSuccessInsert = Maintenance_Otheranimals_Provider.addOtherAnimals(getParams());
        OtherAnimals_AddResponse response = new OtherAnimals_AddResponse(isSuccessInsert);
        postResponse(response);
    }
}
