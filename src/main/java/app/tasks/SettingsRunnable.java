/*
 * Runs one of three jobs selected by kind, casting target and argument to suit that job. Kind 1
 * replaces a picker fragment's album list. Kind 0 calls U() on the given call and stores in
 * connector.pending the task from scheduling a ConnectCallable. Every other kind dismisses the
 * settings progress dialog and launches an error-dialog coroutine with the message.
 */
package app.tasks;

import app.dialog.ErrorDialogCoroutine;
import app.setting.ui.SettingCallbacks;
import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;
import h8.o0_2;
import photopicker.AlbumAdapter;
import photopicker.PickerFragment;

import java.util.List;

public final class SettingsRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public SettingsRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Although it is written first, default covers every kind except 0 and 1.
            default:
            {
                SettingCallbacks callbacks = (SettingCallbacks) target;
                String message = (String) argument;
                // The progress dialog is closed before the error dialog coroutine starts, so the
                // two are not shown together.
                callbacks.activity.progressDialog.dismiss();
                SettingActivity activity = callbacks.activity;
                q0.b_2.d(dl.b0.a(gl.n_2.a), new ErrorDialogCoroutine(activity, message, null, null));
                return;
            }
            case 1:
            {
                PickerFragment fragment = (PickerFragment) target;
                List albums = (List) argument;
                AlbumAdapter adapter = fragment.albumAdapter;
                // The list is replaced first so that the redraw shows the new albums.
                adapter.albums = albums;
                adapter.notifyDataSetChanged();
                return;
            }
            case 0:
            {
                StreamConnector connector = (StreamConnector) target;
                lh.k0_2 call = (lh.k0_2) argument;
                call.U();
                // The new task overwrites whatever connector.pending held before.
                connector.pending = (o0_2) h8.n_2.c(oc.j_2.c, new ConnectCallable(connector));
                return;
            }
        }
    }
}
