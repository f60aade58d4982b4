/*
 * Builds a book-chapter citation from seven text inputs and shows it in a dialog whose button
 * copies it to the clipboard. onCreate binds the inputs and wires the floating button. The button
 * handler rejects the form if any input is empty; otherwise it writes the joined text into cit and
 * only then calls opendialog, which reads cit for both the message and the copied clip. After the
 * button is wired, onCreate initializes the mobile ads SDK and loads a banner, apart from the
 * citation flow.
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

public class Capitulo  extends AppCompatActivity {

    TextView autor;
    TextView ano;
    TextView titulo;
    TextView nombre;
    TextView paginas;
    TextView lugar;
    TextView editorial;

    /**
     * Last citation built by the button handler. It stays null until the first click with every
     * input filled, and each later valid click overwrites it.
     */
    public  String cit;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capitulo);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Each cast throws ClassCastException if the view behind that id is not an EditText.
        // Afterwards the inputs are read only through TextView.getText.
        autor = (EditText) findViewById(R.id.editText);
        ano = (EditText) findViewById(R.id.editText2);
        titulo = (EditText) findViewById(R.id.editText3);
        nombre = (EditText) findViewById(R.id.editText4);
        paginas = (EditText) findViewById(R.id.editText5);
        lugar = (EditText) findViewById(R.id.editText6);
        editorial = (EditText) findViewById(R.id.editText7);
        // Only the title input is switched to italic, keeping its current typeface family. The
        // other six inputs keep their default style.
        titulo.setTypeface(titulo.getTypeface(), Typeface.ITALIC);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String autortxt = autor.getText().toString();
                String anotxt = ano.getText().toString();
                String titulotxt = titulo.getText().toString();
                String nombretxt = nombre.getText().toString();
                String paginastxt = paginas.getText().toString();
                String lugartxt = lugar.getText().toString();
                String editorialtxt = editorial.getText().toString();


                // isEmpty only rejects zero-length text, so an input holding just spaces passes
                // the check and goes into the citation as typed.
                if (autortxt.isEmpty() || anotxt.isEmpty() || titulotxt.isEmpty() || nombretxt.isEmpty() || paginastxt.isEmpty() || lugartxt.isEmpty() || editorialtxt.isEmpty()    ){

                    Snackbar.make(view, "Ha dejado un espacio en blanco.", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();

                }else {

                    // Worked example: inputs A, 2010, T, N, 1-5, L and E give "A. (2010). T. En
                    // N(p.1-5). L: E.". The name is followed directly by "(p." with nothing
                    // between them.
                    cit = autortxt + ". (" + anotxt + "). " + titulotxt + ". En " +  nombretxt  + "(p."  + paginastxt + "). " +  lugartxt+ ": " + editorialtxt + ".";

                    // Must come after cit is assigned, because opendialog reads the field instead
                    // of taking the text as an argument.
                    opendialog();
                }



            }
        });

        // Banners de publicidad
        MobileAds.initialize(this,"ca-app-pub-0000000000000000/0000000000");
        // The banner view is looked up in the same layout and loads with a default request. This
        // runs on every onCreate, whether or not a citation is ever made.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    public void opendialog(){
        AlertDialog.Builder alerta = new AlertDialog.Builder(this);
        // The dialog has only a neutral button, and it copies cit. As with any AlertDialog button,
        // the dialog closes after the listener runs.
        alerta.setTitle("Esta es tu Cita").setMessage(cit).setNeutralButton("Copiar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Wraps cit in a plain-text clip labeled Data. setPrimaryClip replaces whatever
                // the clipboard held before.
                android.content.ClipData clip = android.content.ClipData.newPlainText("Data", cit);
                clipboard.setPrimaryClip(clip);

                // Uses the application context so the short confirmation is not tied to the dialog
                // that is closing.
                Toast.makeText(getApplicationContext(),"¡Copiado!",Toast.LENGTH_SHORT).show();

            }
        });

        AlertDialog dialogo = alerta.create();
        dialogo.show();
    }

}
