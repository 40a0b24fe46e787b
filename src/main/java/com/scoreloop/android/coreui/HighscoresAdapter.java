/*
 * Turns the controller's result list into rows. Non-null entries show a rank, login and score, and
 * null entries become the top, previous and next navigation rows, chosen by position. A row view
 * is reused when the ListView supplies one, and each row's highlight depends on whether its score
 * belongs to h.a().f().
 */
package com.scoreloop.android.coreui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dradarel.android.games.roller.R;
import com.scoreloop.client.android.core.b.h;
import com.scoreloop.client.android.core.b.r;

import java.util.List;

final class HighscoresAdapter extends ArrayAdapter {

	private HighscoresActivity activity;

	public HighscoresAdapter(HighscoresActivity activity, Context c, List list) {
		super(c, R.layout.sl_highscores, list);
		this.activity = activity;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		View row = view;
		if (row == null)
			row = activity.getLayoutInflater().inflate(
					R.layout.sl_highscores_list_item, null);
		r score = (r) getItem(i);
		int rangeStart = activity.scoreController.h().b();
		TextView rankView = (TextView) row.findViewById(R.id.rank);
		TextView loginView = (TextView) row.findViewById(R.id.login);
		TextView scoreView = (TextView) row.findViewById(R.id.score);
		if (score != null) {
			// The rank is h().b() + position + 1 + rankOffset. For example, with b() at 0 and two
			// leading null rows (offset -2), position 2 shows rank 1.
			rankView.setText(String.valueOf(rangeStart + i + 1 + activity.rankOffset), null);
			loginView.setText(score.e().f(), null);
			scoreView.setText(String.valueOf(score.d().intValue()), null);
		} else {
			// A null at position 0 is top, at 1 is previous, and at any later position is next,
			// matching the two leading nulls and one trailing null that the result listener
			// inserts.
			switch (i) {
			case 0:
				rankView.setText("", null);
				loginView.setText(R.string.sl_top, null);
				scoreView.setText("", null);
				break;
			case 1:
				rankView.setText("", null);
				loginView.setText(R.string.sl_prev, null);
				scoreView.setText("", null);
				break;
			default:
				rankView.setText("", null);
				loginView.setText(R.string.sl_next, null);
				scoreView.setText("", null);
				break;
			}
		}
		// The highlight is set on every call because a reused row may still carry the colors of
		// the row it showed before.
		if (score != null)
			HighscoresActivity.setRowHighlight(
					row,
					score.e().equals(
							h.a().f()));
		else
			HighscoresActivity.setRowHighlight(row, false);
		return row;
	}
}
