/*
 * Receives the outcome of the profile request. Every callback hides the progress indicator and
 * re-enables the form. a(a) only shows the user's current values, while the other four callbacks
 * show a numbered dialog if the activity is active and write the saved login and email back into
 * the user object before showing it.
 */
package com.scoreloop.android.coreui;

import com.scoreloop.client.android.core.b.g;
import com.scoreloop.client.android.core.b.h;
import com.scoreloop.client.android.core.d.a;
import com.scoreloop.client.android.core.d.d;

final class ProfileRequestListener
    implements d
{

    private ProfileActivity activity;

    ProfileRequestListener(ProfileActivity activity)
    {
        // The byte argument is ignored; both constructors only store the activity.
        this(activity, (byte)0);
    }

    private ProfileRequestListener(ProfileActivity activity, byte ignored)
    {
        this.activity = activity;
    }

    @Override
    public final void a()
    {
        activity.showProgress(false);
        activity.setFormBusy(false);
        if (activity.active)
            activity.showDialog(8);
        // Restoring the saved values drops the edits that ProfileUpdateListener stored, so the
        // form shows the values from before the request.
        g user = h.a().f();
        user.c(activity.login);
        user.b(activity.email);
        activity.showProfile();
    }

    @Override
    public final void a(a requestController)
    {
        activity.showProgress(false);
        activity.setFormBusy(false);
        activity.showProfile();
    }

    @Override
    public final void a(Exception exception)
    {
        activity.showProgress(false);
        activity.setFormBusy(false);
        if (activity.active)
            activity.showDialog(3);
        g user = h.a().f();
        user.c(activity.login);
        user.b(activity.email);
        activity.showProfile();
    }

    @Override
    public final void b()
    {
        activity.showProgress(false);
        activity.setFormBusy(false);
        if (activity.active)
            activity.showDialog(10);
        g user = h.a().f();
        user.c(activity.login);
        user.b(activity.email);
        activity.showProfile();
    }

    @Override
    public final void c()
    {
        activity.showProgress(false);
        activity.setFormBusy(false);
        if (activity.active)
            activity.showDialog(11);
        g user = h.a().f();
        user.c(activity.login);
        user.b(activity.email);
        activity.showProfile();
    }
}
