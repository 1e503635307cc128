/*
 * Stands in for Play services' Feature (play-services-basement, not reachable here): a named API
 * feature of the bound service and its version, as location/LastLocationRequester reads them.
 */
package standin.gms;

public final class Feature {

    public final String name;

    private final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public long getVersion() {
        return version;
    }
}
