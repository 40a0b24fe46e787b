/*
 * Handles the end of a score load. On success it takes the controller's list, binds it to a new
 * HighscoresAdapter, inserts null navigation rows, finds the current user's entry, fills the
 * own-score row and returns the UI to idle. On failure it shows dialog 3 and resets the UI the
 * same way. Both paths set reloadPending, which lets later loadMyScores(false) calls start a load.
 */
package com.scoreloop.android.coreui;

import android.view.View;
import android.widget.TextView;

import com.dradarel.android.games.roller.R;
import com.scoreloop.client.android.core.b.g;
import com.scoreloop.client.android.core.b.h;
import com.scoreloop.client.android.core.b.r;
import com.scoreloop.client.android.core.d.a;
import com.scoreloop.client.android.core.d.e;

import java.util.Iterator;
import java.util.List;

final class HighscoresResultListener
    implements e
{

    private HighscoresActivity activity;

    HighscoresResultListener(HighscoresActivity activity)
    {
        this(activity, (byte)0);
    }

    private HighscoresResultListener(HighscoresActivity activity, byte ignored)
    {
        this.activity = activity;
    }

    @Override
    public final void a(a requestController)
    {
        List list = activity.scoreController.i();
        // Sample scores that are built and then discarded.
        for (int i = 0; i < 100; i++)
        {
            g player = new g();
            player.c("Player_" + i);
            new r(Double.valueOf(i + 100), player);
        }

        // The adapter wraps this same list object, so the nulls inserted below show up in it.
        activity.listView.setAdapter(new HighscoresAdapter(activity, activity, list));
        // Null rows stand for the "top" and "previous" entries.
        if (activity.scoreController.l())
        {
            list.add(0, null);
            list.add(0, null);
            // An offset of -2 cancels out the two leading rows, so the first real score still gets
            // rank b() + 1.
            activity.rankOffset = -2;
        } else
        {
            activity.rankOffset = 0;
        }
        // A trailing null row stands for the "next" entry.
        if (activity.scoreController.k())
            list.add(null);
        g currentUser = h.a().f();
        int i = 0;
        Iterator it = list.iterator();
        r ownScore;
        // The loop update resets ownScore after each step. It stays non-null only on a break at
        // the current user, and i is then that user's position.
        for (ownScore = null; it.hasNext(); ownScore = null)
        {
            ownScore = (r) it.next();
            if (ownScore != null && ownScore.e().equals(currentUser))
                break;
            i++;
        }

        // Keeps up to three rows above the user's entry. For example, a user at position 5 scrolls
        // the list to 2, and positions 0 to 2 scroll it to 0.
        if (activity.scope == HighscoresScope.ME && ownScore != null)
            activity.listView.setSelection(i >= 3 ? i - 3 : 0);
        // Uses the same rank formula as the adapter, with i as the position; the controller is
        // reached by casting the request argument.
        if (ownScore != null)
        {
            ((TextView)activity.myScoreView.findViewById(R.id.rank)).setText(String.valueOf(i + ((com.scoreloop.client.android.core.d.r) requestController).h().b() + 1 + activity.rankOffset));
            ((TextView)activity.myScoreView.findViewById(R.id.login)).setText(ownScore.e().f());
            ((TextView)activity.myScoreView.findViewById(R.id.score)).setText(String.valueOf(ownScore.d().intValue()));
            // The row is hidden when the user appears in the list. When no entry matches, the row
            // is shown only if an earlier load left a rank in it.
            activity.myScoreView.setVisibility(View.GONE);
        } else
        if (((TextView)activity.myScoreView.findViewById(R.id.rank)).getText().toString().equals(""))
            activity.myScoreView.setVisibility(View.GONE);
        else
            activity.myScoreView.setVisibility(View.VISIBLE);
        activity.reloadPending = true;
        activity.showProgress(false);
        activity.loadingText.setText("");
        activity.menuText.setVisibility(View.VISIBLE);
        activity.loadingText.setVisibility(View.GONE);
        activity.setViewsBusy(false);
    }

    @Override
    public final void a(Exception exception)
    {
        activity.reloadPending = true;
        // Any exception from showDialog is dropped so the UI reset below still runs.
        try
        {
	    	activity.showDialog(3);
        }
        catch (Exception x) {}
        
        activity.showProgress(false);
        activity.loadingText.setText("");
        activity.menuText.setVisibility(View.VISIBLE);
        activity.setViewsBusy(false);
    }
}
