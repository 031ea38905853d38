/*
 * Shows an alert dialog asking for a tracker name and hands the typed text to the hosting context,
 * which must implement TitleListener. Cancel closes the dialog with no callback; ok calls
 * onTitleEntered with the field's text.
 */
package app.history;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.syleDor.determination.R;

public class NameDialogFragment extends AppCompatDialogFragment {

    public TitleListener listener;
    public EditText titleInput;

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        try {
            // A host that does not implement TitleListener fails here at attach time; the new
            // message is the context's string followed directly by the text.
            listener = (TitleListener) context;
        } catch(ClassCastException e){
            throw new ClassCastException(context.toString()+"Must implement dialog listener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Null root because the dialog view has no parent yet.
        View view = inflater.inflate(R.layout.layout_dialog, null);
        builder.setView(view)
                .setTitle("Name your tracker")
                .setNeutralButton("Cancel",new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    //do nothing
                }
            })
            .setPositiveButton("ok", new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Empty input is passed on as an empty string.
                    String title = titleInput.getText().toString();
                    listener.onTitleEntered(title);
                }
            });

        // Assigned after the button listeners are built but before create, so titleInput is set by
        // the time ok can be clicked.
        titleInput = view.findViewById(R.id.inputTitle);

        return builder.create();
    }

    public interface TitleListener {
        void onTitleEntered(String title);
    }
}
