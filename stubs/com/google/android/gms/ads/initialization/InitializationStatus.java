// Stand-in for the ad SDK's InitializationStatus (the SDK is not served here); the app reads nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
