/*
 * Routes a click by kind. Kind 0 reads the art screen's prompt, style, ratio and optimize switch
 * and starts GenerateArtActivity with them as intent extras. Any other kind runs the onboarding
 * fragment's finish callback. Each branch casts the fragment, so it must match the kind.
 */
package app.art.actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.Analytics;
import com.solvalor.ai.chat.bot.aichat.screen.art.ArtFragment;
import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;
import app.binding.ArtBinding;
import app.onboard.OnboardPage4Fragment;

/** Click handler for the art screen's generate button (kind 0) and the onboarding finish button. */
public final class ArtGenerateClickListener implements View.OnClickListener {
    /**
     * 0 selects the art screen branch; every other value, not only 1, takes the onboarding branch.
     */
    public final int kind;
    /**
     * Must be an ArtFragment when kind is 0 and an OnboardPage4Fragment otherwise, or the cast
     * throws ClassCastException.
     */
    public final Fragment fragment;

    public ArtGenerateClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Fragment target = this.fragment;
        switch (i) {
            case 0:
                ArtFragment artFragment = (ArtFragment) target;
                ArtFragment.Companion companion = ArtFragment.Companion;
                a.i_2.s(artFragment, "");
                // This event is logged before the activity check, so a click on a detached
                // fragment is still counted even though nothing opens.
                Analytics.logEvent("art_click_generate");
                String prompt = ((ArtBinding) artFragment.getViewBinding()).edPrompt.getText().toString();
                // An empty prompt falls back to the hint text.
                if (prompt == null || prompt.length() == 0) {
                    prompt = ((ArtBinding) artFragment.getViewBinding()).edPrompt.getHint().toString();
                }
                Activity activity = artFragment.getActivity();
                if (activity != null) {
                    GenerateArtActivity.Companion companion2 = GenerateArtActivity.COMPANION;
                    String styleId = artFragment.selectedStyleId;
                    int id = artFragment.aspectRatio.getId();
                    boolean isChecked = ((ArtBinding) artFragment.getViewBinding()).swOptimizePrompt.isChecked();
                    a.i_2.s(prompt, "prompt");
                    a.i_2.s(styleId, "styleId");
                    // The extras are the prompt under KEY_PROMPT_NAME, the style id under
                    // KEY_STYLE_ID, the aspect ratio id as an int under KEY_RATIO_ID and the
                    // switch state as a boolean under KEY_OPTIMIZE_PROMPT. Whatever reads them
                    // must use these same keys and types.
                    Intent intent = new Intent(activity, GenerateArtActivity.class);
                    intent.putExtra("KEY_PROMPT_NAME", prompt);
                    intent.putExtra("KEY_STYLE_ID", styleId);
                    intent.putExtra("KEY_RATIO_ID", id);
                    intent.putExtra("KEY_OPTIMIZE_PROMPT", isChecked);
                    activity.startActivity(intent);
                    return;
                }
                return;
            default:
                OnboardPage4Fragment onboardPage4Fragment = (OnboardPage4Fragment) target;
                int defaultValue = OnboardPage4Fragment.DEFAULT_VALUE;
                a.i_2.s(onboardPage4Fragment, "");
                li.DialogCallback<kotlin.Unit> onFinish = onboardPage4Fragment.onFinish;
                // With no finish callback set, the click does nothing.
                if (onFinish != null) {
                    onFinish.b();
                    return;
                }
                return;
        }
    }
}
