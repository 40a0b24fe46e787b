/*
 * Receives the outcome of the t request that HighscoresActivity starts when h.a().g() is false.
 * Every callback hides the progress indicator, clears the loading text and shows the menu hint.
 * a(a) also re-enables the views and calls reload, while the other four callbacks show a numbered
 * dialog only if the activity is active.
 */
package com.scoreloop.android.coreui;

import android.view.View;

import com.scoreloop.client.android.core.d.a;
import com.scoreloop.client.android.core.d.d;

final class HighscoresRequestListener
    implements d
{

    private HighscoresActivity activity;

    HighscoresRequestListener(HighscoresActivity activity)
    {
        // The byte argument is ignored; both constructors only store the activity.
        this(activity, (byte)0);
    }

    private HighscoresRequestListener(HighscoresActivity activity, byte ignored)
    {
        this.activity = activity;
    }

    @Override
    public final void a()
    {
        activity.showProgress(false);
        activity.loadingText.setText("");
        activity.menuText.setVisibility(View.VISIBLE);
        // The dialog is shown only while the activity is active; on this path and the other
        // non-success paths setViewsBusy is not undone, so the views stay disabled.
        if (activity.active)
            activity.showDialog(8);
    }

    @Override
    public final void a(a requestController)
    {
        activity.showProgress(false);
        activity.loadingText.setText("");
        activity.menuText.setVisibility(View.VISIBLE);
        activity.setViewsBusy(false);
        activity.reload();
    }

    @Override
    public final void a(Exception exception)
    {
        activity.showProgress(false);
        activity.loadingText.setText("");
        activity.menuText.setVisibility(View.VISIBLE);
        if (activity.active)
            activity.showDialog(3);
    }

    @Override
    public final void b()
    {
        activity.showProgress(false);
        activity.loadingText.setText("");
        activity.menuText.setVisibility(View.VISIBLE);
        if (activity.active)
            activity.showDialog(10);
    }

    @Override
    public final void c()
    {
        activity.showProgress(false);
        activity.loadingText.setText("");
        activity.menuText.setVisibility(View.VISIBLE);
        if (activity.active)
            activity.showDialog(11);
    }
}
