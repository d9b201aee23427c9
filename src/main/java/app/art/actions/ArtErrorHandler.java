/*
 * Reacts to an art generation error by launching an ErrorDialogCoroutine for the activity and the
 * error message. It returns right after the launch and does not wait for the dialog.
 */
package app.art.actions;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;

import coroutines.CoroutineLauncher;
import app.dialog.ErrorDialogCoroutine;
import job.Dispatchers;

public final class ArtErrorHandler extends mi.i_2 implements li.l_2 {
    public final GenerateArtActivity activity;

    public ArtErrorHandler(GenerateArtActivity generateArtActivity) {
        super(1);
        this.activity = generateArtActivity;
    }

    @Override
    public final Object j(Object obj) {
        // The argument must be a String. Anything else throws ClassCastException before any dialog
        // is launched.
        String errorMessage = (String) obj;
        a.i_2.s(errorMessage, "errormessage");
        GenerateArtActivity generateArtActivity = this.activity;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.Default;
        // Shows the error on the main dispatcher.
        CoroutineLauncher.launch(dl.b0.a(gl.n_2.a), new ErrorDialogCoroutine(generateArtActivity, errorMessage, null, null));
        return zh.m_2.a;
    }
}
