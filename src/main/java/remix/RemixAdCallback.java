package remix;

import ads.AdManager;
import ads.AdsInitializer;

import app.startup.RemoteConfigManager;

import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;

/**
 * Shows the remix ad once ad setup ends, whether it succeeded or failed. Both paths obey the
 * remote rewardRemix flag and skip when there is no ad manager.
 */
public final class RemixAdCallback implements AdsInitializer.InitListener {
public final RemixImageActivity activity;

public RemixAdCallback(RemixImageActivity remixImageActivity) {
  this.activity = remixImageActivity;
}

@Override
public final void onInitFailed() {
  RemixImageActivity remixImageActivity = this.activity;
  if (RemoteConfigManager.rewardRemix) {
    AdManager adManager = remixImageActivity.adManager;
    if (adManager != null) {
      adManager.show(remixImageActivity, new AdShowCallback());
    }
  }
}

@Override
public final void onInitialized() {
  RemixImageActivity remixImageActivity = this.activity;
  if (RemoteConfigManager.rewardRemix) {
    AdManager adManager = remixImageActivity.adManager;
    if (adManager != null) {
      adManager.show(remixImageActivity, new AdShowCallback());
    }
  }
}
}
