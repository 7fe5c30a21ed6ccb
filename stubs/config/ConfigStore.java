// Stand-in for Firebase Messaging's GmsRpc (the calls to Play services' instance-id service).
package config;

public class ConfigStore {
}
