/*
 * Lists every callback the game can make on the screen in front. A screen implements all of them,
 * registers through SDK.init, and callers reach it with SDK.get().
 */
package com.looney.engine;

/**
 * The callbacks that the game makes on the screen registered through {@link SDK}.
 */
public interface AbsSDK {

    void onExit();

    void onRate();

    void onShare();

    void onGameOver();

    void onGamePause();

    void onGameResume();

    void onGameNextLevel();

    void onShowInteristitial();

    void onShowBanner(int ad);

    void onShowBanner();

    void onHideBanner();

    void onShowMore();

    void onShowAd(String ad);

    void onGameMenuHome();

    void onBuy(String type);

    void onBuy(int type);

    void onShowVideo(int view);

    void onShowVideo(String type);

    void onShowVideo();
}
