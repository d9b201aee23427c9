package runnables;

import com.solvalor.ai.chat.bot.aichat.screen.art.GeneratePromptArtActivity;

import photopicker.PickerFragment;

/**
 * Delayed activity step, chosen by kind; kind 3 hides the prompt-from-photo screen's picker once
 * it has slid away (showGeneratorFragment shows it again).
 */
public final class DelayedActivityTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedActivityTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                GeneratePromptArtActivity activity = (GeneratePromptArtActivity) this.target;
                PickerFragment picker = activity.generatorFragment;
                if (picker != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(activity.o());
                    transaction.n(picker);
                    transaction.d();
                }
                return;
            default:
                return;
        }
    }
}
