/*
 * Builds a magazine-article citation from six text inputs and shows it in a dialog with a copy
 * button. The floating button handler validates that every input is filled, then joins them into
 * cit and calls opendialog. Unlike the other forms here, opendialog does not read cit. It rebuilds
 * the same text from the six inputs, both for the message and again when the copy button is
 * tapped. onCreate italicizes the magazine name input and ends by loading a banner ad.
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

public class Revista extends AppCompatActivity {

    TextView autor;
    TextView fecha;
    TextView titulo;
    TextView nombre;
    TextView volumen;
    TextView paginas;

    /**
     * Set by the click handler to the joined citation. opendialog builds its own copy of the same
     * text from the inputs instead of reading this field.
     */
    public  String cit;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revista);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The second input is bound as fecha, a free-text date, and is placed where the other
        // forms put the year.
        autor = (EditText) findViewById(R.id.editText);
        fecha = (EditText) findViewById(R.id.editText2);
        titulo = (EditText) findViewById(R.id.editText3);
        nombre = (EditText) findViewById(R.id.editText4);
        volumen = (EditText) findViewById(R.id.editText5);
        paginas = (EditText) findViewById(R.id.editText6);
        // Only the magazine name input is italic; the article title stays in the default style.
        nombre.setTypeface(nombre.getTypeface(), Typeface.ITALIC);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String autortxt = autor.getText().toString();
                String fechatxt = fecha.getText().toString();
                String titulotxt = titulo.getText().toString();
                String nombretxt = nombre.getText().toString();
                String volumentxt = volumen.getText().toString();
                String paginastxt = paginas.getText().toString();


                // All six inputs must be non-empty. Whitespace-only text is accepted since only
                // length is tested.
                if (autortxt.isEmpty() || fechatxt.isEmpty() || titulotxt.isEmpty() || nombretxt.isEmpty() || volumentxt.isEmpty() || paginastxt.isEmpty()    ){

                    Snackbar.make(view, "Ha dejado un espacio en blanco.", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();

                }else {

                    // Worked example: A, 2010, T, N, 3 and 1-5 give "A. (2010). T. N, 3, 1-5". The
                    // string ends with the pages and has no closing period.
                    cit = autortxt + ". (" + fechatxt + "). " + titulotxt + ". " +  nombretxt + ", " + volumentxt + ", " + paginastxt;

                    opendialog();
                }



            }
        });

        // Banners de publicidad
        MobileAds.initialize(this,"ca-app-pub-0000000000000000/0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void opendialog(){
        AlertDialog.Builder alerta = new AlertDialog.Builder(this);
        // The message concatenates the CharSequence values from getText with the same separators
        // as cit. Any change to the citation pattern therefore has to be made here, in the clip
        // text, and in the click handler.
        alerta.setTitle("Esta es tu Cita")
                .setMessage(autor.getText()+ ". (" + fecha.getText()+ "). " + titulo.getText()+ ". " +  nombre.getText() + ", " + volumen.getText() + ", " + paginas.getText())
                .setNeutralButton("Copiar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The clip text is rebuilt from the inputs when the button is tapped, so it
                // matches what the inputs hold at that moment.
                android.content.ClipData clip = android.content.ClipData.newPlainText("Data",
                        autor.getText()+ ". (" + fecha.getText()+ "). " + titulo.getText()+ ". " +  nombre.getText() + ", " + volumen.getText() + ", " + paginas.getText());
                clipboard.setPrimaryClip(clip);

                // Confirms the copy with a short toast tied to the application context.
                Toast.makeText(getApplicationContext(),"¡Copiado!",Toast.LENGTH_SHORT).show();

            }
        });

        AlertDialog dialogo = alerta.create();
        dialogo.show();
    }

}
