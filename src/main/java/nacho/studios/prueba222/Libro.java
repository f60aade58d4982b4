/*
 * Builds a whole-book citation from five text inputs: author, year, title, place and publisher.
 * The floating button's handler validates that none is empty, joins them into cit and opens a
 * dialog. That dialog shows cit and copies it to the clipboard from its single button. onCreate
 * must bind the inputs before the listener can fire, and it finishes by loading a banner ad.
 */
package nacho.studios.prueba222;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

public class Libro extends AppCompatActivity {

    TextView autor;
    TextView ano;
    TextView titulo;
    TextView lugar;
    TextView editorial;

    /**
     * Shared between the click handler, which writes it, and opendialog, which reads it for the
     * message and the clip. It is null until a valid click.
     */
    public  String cit;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_libro);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The casts fail with ClassCastException if the view with a given id is not an EditText.
        autor = (EditText) findViewById(R.id.editText);
        ano = (EditText) findViewById(R.id.editText2);
        titulo = (EditText) findViewById(R.id.editText3);
        lugar = (EditText) findViewById(R.id.editText4);
        editorial = (EditText) findViewById(R.id.editText5);
        // The title input is the only one rendered in italic.
        titulo.setTypeface(titulo.getTypeface(), Typeface.ITALIC);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String autortxt = autor.getText().toString();
                String anotxt = ano.getText().toString();
                String titulotxt = titulo.getText().toString();
                String lugartxt = lugar.getText().toString();
                String editorialtxt = editorial.getText().toString();


                // Any zero-length input blocks the citation. Text of only spaces is accepted
                // because isEmpty checks length alone.
                if (autortxt.isEmpty() || anotxt.isEmpty() || titulotxt.isEmpty() || lugartxt.isEmpty() || editorialtxt.isEmpty()    ){

                    Snackbar.make(view, "Ha dejado un espacio en blanco.", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();

                }else {

                    // Worked example: A, 2010, T, L and E give "A. (2010). T. L: E.". The year is
                    // parenthesized, and the place and publisher are joined by a colon.
                    cit = autortxt + ". (" + anotxt + "). " + titulotxt + ". " +  lugartxt + ": " + editorialtxt + ".";

                    // Order matters: cit is assigned on the line above because the dialog reads
                    // it, not a parameter.
                    opendialog();
                }



            }
        });

        // Banners de publicidad
        MobileAds.initialize(this,"ca-app-pub-0000000000000000/0000000000");
        // The banner is loaded with a default request after the ads SDK has been initialized.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void opendialog(){
        AlertDialog.Builder alerta = new AlertDialog.Builder(this);
        // The dialog offers one neutral button, which copies cit and then closes the dialog as
        // AlertDialog buttons do.
        alerta.setTitle("Esta es tu Cita").setMessage(cit).setNeutralButton("Copiar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Plain-text clip labeled Data, holding exactly the text shown as the dialog
                // message.
                android.content.ClipData clip = android.content.ClipData.newPlainText("Data", cit);
                clipboard.setPrimaryClip(clip);

                // The application context is used for the short confirmation toast.
                Toast.makeText(getApplicationContext(),"¡Copiado!",Toast.LENGTH_SHORT).show();

            }
        });

        AlertDialog dialogo = alerta.create();
        dialogo.show();
    }



}
