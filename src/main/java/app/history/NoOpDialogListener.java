/*
 * When attached as a button listener, the dialog still closes on click because AlertDialog buttons
 * dismiss by default; the activity argument is unused.
 */
package app.history;

import android.content.DialogInterface;

import com.syleDor.determination.historyActivity;

// Dialog button listener that does nothing
    public class NoOpDialogListener implements DialogInterface.OnClickListener {
        public NoOpDialogListener(historyActivity activity) {}

        @Override
        public void onClick(DialogInterface dialog, int which) {}
    }
