// Stand-in for the AppLovin SDK, MAX included (ad service, not rebuilt): only what the app calls.
package com.applovin.mediation;

public class MaxReward {
}
