/*
 * Routes rewarded ads to the network named by LINK.allJsonData.Rewarded: loadRewarded starts that
 * network's load, and showRewarded first checks connectivity, then shows the ad and registers a
 * per-network listener. Each listener turns the helper's callbacks into onRewardedCompleted,
 * onRewardedFailed or onAdClosed on the one RewardedListener, which setRewardedListener must
 * supply before any show. Closing an ad reloads the same network for the next show, except on
 * Unity. rewardedState is 1 after loadRewarded, 0 after a reward and 2 after most failures.
 */
package com.TalnoNia.App.ads;

import android.app.Activity;
import android.content.Context;

import com.TalnoNia.App.LINK;
import com.TalnoNia.App.utils.InternetChecker;

public class Ad_Reward {

    private final Activity activity;
    private final Context context;
    private final Ad_Google adGoogle;
    private final Ad_Fan adFan;
    public final Ad_Unity adUnity;
    private final Ad_Iron adIron;
    private final Ad_Max adMax;
    private RewardedListener mRewardedListener;

    /**
     * Set to 2 by the listeners' failure callbacks and by the AdMob and Facebook not-ready
     * branches; the IronSource, AppLovin and Unity not-ready branches report failure without
     * changing it.
     */
    public int rewardedState;

    public Ad_Reward(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.adGoogle = new Ad_Google();
        this.adFan = new Ad_Fan();
        this.adIron = new Ad_Iron();
        this.adMax = new Ad_Max();
        this.adUnity = new Ad_Unity();
    }

    public void loadIronSourceRewarded() {
        adIron.loadRewarded(activity);
    }

    /**
     * The max flag chooses the MAX load or the direct load; showApplovinRewarded reads the same
     * flag, so it must hold the same value at show time.
     */
    public void loadApplovinRewarded() {
        if (LINK.allJsonData.max) {
            adMax.loadRewarded(activity);
        } else {
            adMax.loadDirectRewarded(activity);
        }
    }

    public void loadFacebookRewarded() {
        adFan.loadRewarded(context);
    }

    public void loadAdmobRewarded() {
        adGoogle.loadRewarded(context);
    }

    public void loadUnityRewarded() {
        adUnity.loadRewarded();
    }

    public void showAdmobRewarded() {
        if (adGoogle.isRewardedLoaded) {
            // The reward callback reports completion directly; close and failure arrive through
            // the listener set next.
            adGoogle.rewardedAd.show(activity, rewardItem -> {
                rewardedState = 0;
                mRewardedListener.onRewardedCompleted();
            });

            adGoogle.setOnAdListener(new Ad_Google.OnAdListener() {
                @Override
                public void onAdClosed() {
                    // Reloads before telling the caller, so a new ad is already loading when
                    // onAdClosed runs.
                    loadAdmobRewarded();
                    mRewardedListener.onAdClosed();
                }

                @Override
                public void onAdFailed() {
                    rewardedState = 2;
                    mRewardedListener.onRewardedFailed();
                }

                @Override
                public void onInterDone() {

                }
            });
        } else {
            rewardedState = 2;
            mRewardedListener.onRewardedFailed();
        }
    }

    public void showFacebookRewarded() {
        // An invalidated ad counts as not loaded and fails at once.
        if (adFan.isRewardedLoaded && !adFan.rewardedVideoAd.isAdInvalidated()) {
            adFan.rewardedVideoAd.show();
            adFan.setOnAdListener(new Ad_Fan.OnAdListener() {
                @Override
                public void onAdClosed() {
                    loadFacebookRewarded();
                    mRewardedListener.onAdClosed();
                }

                @Override
                public void onAdComplete() {
                    rewardedState = 0;
                    mRewardedListener.onRewardedCompleted();
                }

                @Override
                public void onInterDone() {

                }
            });
        } else {
            rewardedState = 2;
            mRewardedListener.onRewardedFailed();
        }
    }

    public void showIronSourceRewarded() {
        // A false return reports failure immediately, and the listener below is still registered
        // afterwards.
        if (!adIron.showRewarded()) mRewardedListener.onRewardedFailed();
        adIron.setOnAdListener(new Ad_Iron.OnAdListener() {
            @Override
            public void onAdClosed() {
                loadIronSourceRewarded();
                mRewardedListener.onAdClosed();
            }

            @Override
            public void onAdCompleted() {
                rewardedState = 0;
                mRewardedListener.onRewardedCompleted();
            }

            @Override
            public void onAdFailed() {
                rewardedState = 2;
                mRewardedListener.onRewardedFailed();
            }
        });
    }

    /**
     * Closing reloads through loadApplovinRewarded, so the same max choice applies to the next ad.
     */
    public void showApplovinRewarded() {
        if (LINK.allJsonData.max) {
            if (!adMax.showRewarded()) mRewardedListener.onRewardedFailed();
        } else {
            if (!adMax.showDirectRewarded(activity)) mRewardedListener.onRewardedFailed();
        }
        adMax.setOnAdListener(new Ad_Max.OnAdListener() {
            @Override
            public void onAdClosed() {
                loadApplovinRewarded();
                mRewardedListener.onAdClosed();
            }

            @Override
            public void onAdComplete() {
                rewardedState = 0;
                mRewardedListener.onRewardedCompleted();
            }

            @Override
            public void onAdFailed() {
                rewardedState = 2;
                mRewardedListener.onRewardedFailed();
            }
        });
    }

    public void showUnityRewarded() {
        if (!adUnity.showRewarded(activity)) mRewardedListener.onRewardedFailed();
        adUnity.setOnAdListener(new Ad_Unity.OnAdListener() {
            @Override
            public void onAdCompleted() {
                rewardedState = 0;
                mRewardedListener.onRewardedCompleted();
            }

            @Override
            public void onAdClose() {
                // Closing does not reload here, so another Unity show needs a new loadRewarded
                // call.
                mRewardedListener.onAdClosed();
            }

            @Override
            public void onAdFailed() {
                rewardedState = 2;
                mRewardedListener.onRewardedFailed();
            }
        });
    }

    public void setRewardedListener(RewardedListener rewardedListener) {
        mRewardedListener = rewardedListener;
    }

    /**
     * Marks a load as started even when Rewarded matches no case, in which case nothing loads. A
     * null Rewarded makes the String switch throw NullPointerException.
     */
    public void loadRewarded() {
        rewardedState = 1;
        switch (LINK.allJsonData.Rewarded) {
            case LINK.applovin:
                loadApplovinRewarded();
                break;
            case LINK.admob:
                loadAdmobRewarded();
                break;
            case LINK.facebook:
                loadFacebookRewarded();
                break;
            case LINK.ironSource:
                loadIronSourceRewarded();
                break;
            case LINK.unity:
                loadUnityRewarded();
                break;
        }
    }

    /**
     * When offline, only the no-internet dialog appears and no listener method runs. An
     * unrecognized network reports failure straight away.
     */
    public void showRewarded() {
        InternetChecker checker = new InternetChecker(context);
        if (checker.isNetworkAvailable()) {
            switch (LINK.allJsonData.Rewarded) {
                case LINK.applovin:
                    showApplovinRewarded();
                    break;
                case LINK.admob:
                    showAdmobRewarded();
                    break;
                case LINK.facebook:
                    showFacebookRewarded();
                    break;
                case LINK.ironSource:
                    showIronSourceRewarded();
                    break;
                case LINK.unity:
                    showUnityRewarded();
                    break;
                default:
                    mRewardedListener.onRewardedFailed();
                    break;
            }
        } else {
            checker.showNoInternetDialog();
        }
    }

    public interface RewardedListener {

        void onAdClosed();

        void onRewardedFailed();

        void onRewardedCompleted();
    }
}
