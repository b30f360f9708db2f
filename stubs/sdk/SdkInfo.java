// Stand-in for the analytics SDK's description of itself.
package sdk;

public enum SdkInfo {
  INSTANCE
}
