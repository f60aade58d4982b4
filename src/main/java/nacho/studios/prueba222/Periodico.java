/*
 * Builds a newspaper-article citation from five text inputs and shows it in a dialog that can copy
 * it to the clipboard. The floating button handler reads the inputs, refuses to continue if any is
 * empty, and stores the joined text in cit. It then calls opendialog, which shows cit and copies
 * it on demand. onCreate binds the inputs, italicizes the fourth one and loads a banner ad.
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

public class Periodico extends AppCompatActivity {

    TextView autor;
    TextView ano;
    TextView titulo;
    TextView titulo2;
    TextView paginas;

    /**
     * Written only by the click handler after validation and read by opendialog; null until the
     * first valid click.
     */
    public  String cit;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_periodico);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The ids editText to editText5 are read in order as author, year, article title,
        // publication name and page.
        autor = (EditText) findViewById(R.id.editText);
        ano = (EditText) findViewById(R.id.editText2);
        titulo = (EditText) findViewById(R.id.editText3);
        titulo2 = (EditText) findViewById(R.id.editText4);
        paginas = (EditText) findViewById(R.id.editText5);
        // The italic style goes on titulo2, the publication name, not on the article title as in
        // the other forms.
        titulo2.setTypeface(titulo2.getTypeface(), Typeface.ITALIC);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String autortxt = autor.getText().toString();
                String anotxt = ano.getText().toString();
                String titulotxt = titulo.getText().toString();
                String titulo2txt = titulo2.getText().toString();
                String paginastxt = paginas.getText().toString();


                // Each of the five inputs must have at least one character. Spaces alone pass the
                // check.
                if (autortxt.isEmpty() || anotxt.isEmpty() || titulotxt.isEmpty() || titulo2txt.isEmpty() || paginastxt.isEmpty()    ){

                    Snackbar.make(view, "Ha dejado un espacio en blanco.", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();

                }else {

                    // Worked example: A, 2010, T, D and 4 give "A. (2010). T. D, p.4.". The page
                    // number follows "p." with no space and is closed by a period.
                    cit = autortxt + ". (" + anotxt + "). " + titulotxt + ". " +  titulo2txt + ", p." + paginastxt + ".";

                    // Runs after cit is set, since the dialog reads the field directly.
                    opendialog();
                }



            }
        });

        // Banners de publicidad
        MobileAds.initialize(this,"ca-app-pub-0000000000000000/0000000000");
        // The banner ad view is loaded with a default request once the ads SDK init call has been
        // made.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    public void opendialog(){
        AlertDialog.Builder alerta = new AlertDialog.Builder(this);
        // The dialog title is fixed, and the message is the current cit. The single neutral button
        // copies it.
        alerta.setTitle("Esta es tu Cita").setMessage(cit).setNeutralButton("Copiar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Creates a plain-text clip labeled Data whose text matches the dialog message.
                android.content.ClipData clip = android.content.ClipData.newPlainText("Data", cit);
                clipboard.setPrimaryClip(clip);

                // Short toast confirming the copy, using the application context.
                Toast.makeText(getApplicationContext(),"¡Copiado!",Toast.LENGTH_SHORT).show();

            }
        });

        AlertDialog dialogo = alerta.create();
        dialogo.show();
    }

}
