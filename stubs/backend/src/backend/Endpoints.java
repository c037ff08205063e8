/*
 * Stand-in for the app's server: the one place that lists the endpoint files. A part of the app adds its
 * endpoints in a file of its own (a class with static register(BackendServer)) and one line here.
 */
package backend;

final class Endpoints {

    private Endpoints() {
    }

    static void registerAll(BackendServer server) {
        LoginEndpoints.register(server);
        LocationEndpoints.register(server);
        FarmerEndpoints.register(server);
        ShellEndpoints.register(server);
        ProfileEndpoints.register(server);
        FpoFarmerEndpoints.register(server);
        CropEndpoints.register(server);
        DiaryEndpoints.register(server);
        SaleEndpoints.register(server);
        LabourEndpoints.register(server);
        MiscEndpoints.register(server);
    }
}
