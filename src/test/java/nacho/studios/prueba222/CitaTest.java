/*
 * Drives each citation screen under Robolectric, which is started by a launcher intent and filled
 * field by field through `abrir`. `cita` then clicks the floating button and reads the title and
 * message of the latest dialog. It presses that dialog's neutral button and checks that the same
 * citation text reached the clipboard and that a toast confirmed it. The last test blanks one
 * field at a time and expects a Snackbar warning and no dialog.
 */
package nacho.studios.prueba222;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Starts each screen as the launcher does, fills its fields and presses its button. */
@RunWith(RobolectricTestRunner.class)
public class CitaTest {

    /**
     * Field ids in input order: value i goes into `CAMPOS[i]`, so a screen with more than eight
     * values would overflow this array.
     */
    private static final int[] CAMPOS = {R.id.editText, R.id.editText2, R.id.editText3,
            R.id.editText4, R.id.editText5, R.id.editText6, R.id.editText7, R.id.editText8};

    private static Activity abrir(Class<? extends Activity> pantalla, String... valores) {
        // `setup()` takes the activity through create, start and resume, so its views exist before
        // the fields are written.
        Intent lanzador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity actividad = Robolectric.buildActivity(pantalla, lanzador).setup().get();
        for (int i = 0; i < valores.length; i++) {
            ((EditText) actividad.findViewById(CAMPOS[i])).setText(valores[i]);
        }
        return actividad;
    }

    private static void cita(Class<? extends Activity> pantalla, String esperada, String... valores) {
        Activity actividad = abrir(pantalla, valores);
        actividad.findViewById(R.id.fab).performClick();

        // The latest dialog is taken to be the one this click opened; the cast assumes the
        // appcompat `AlertDialog`.
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView titulo = dialogo.findViewById(androidx.appcompat.R.id.alertTitle);
        TextView mensaje = dialogo.findViewById(android.R.id.message);
        assertEquals("Esta es tu Cita", titulo.getText().toString());
        assertEquals(esperada, mensaje.getText().toString());

        dialogo.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idling the main looper runs work posted by the button before the clipboard and toast are
        // read.
        ShadowLooper.idleMainLooper();
        ClipboardManager portapapeles = actividad.getSystemService(ClipboardManager.class);
        assertEquals(esperada, portapapeles.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("¡Copiado!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void libro() {
        // The author keeps its own period and gains another: "Pérez, J." plus ". " gives "Pérez,
        // J..", then the year "1999" in parentheses.
        cita(Libro.class, "Pérez, J.. (1999). Libro. Madrid: Sol.",
                "Pérez, J.", "1999", "Libro", "Madrid", "Sol");
    }

    @Test
    public void capitulo() {
        cita(Capitulo.class, "Ruiz, A.. (2010). T. En Obra(p.5-9). Lima: Ed.",
                "Ruiz, A.", "2010", "T", "Obra", "5-9", "Lima", "Ed");
    }

    @Test
    public void enciclopedia() {
        // Unlike the other screens, the year here is expected without parentheses.
        cita(Enciclopedia.class, "Sanz, M.. 2005. Átomo. En Física(3, p.10) Quito: Norma.",
                "Sanz, M.", "2005", "Átomo", "Física", "3", "10", "Quito", "Norma");
    }

    @Test
    public void periodico() {
        cita(Periodico.class, "Gómez, L.. (2020). Nota. Diario, p.4.",
                "Gómez, L.", "2020", "Nota", "Diario", "4");
    }

    @Test
    public void revista() {
        cita(Revista.class, "Díaz, R.. (marzo 2018). Mar. Ciencia, 12, 3-8",
                "Díaz, R.", "marzo 2018", "Mar", "Ciencia", "12", "3-8");
    }

    @Test
    public void pagweb() {
        cita(pagweb.class, "Ana. (2021). Guía. 5 mayo, de Org Sitio web: x",
                "Ana", "2021", "Guía", "5 mayo", "Org", "x");
    }

    /** Each field of each screen, left empty in turn while the others are filled; the Snackbar
     * of one try is let run out before the next. */
    @Test
    public void campoVacioMuestraAvisoYNingunaCita() {
        // Each pair holds a screen and its field count; these match the number of values given to
        // that screen in the single tests above.
        Object[][] pantallas = {{Libro.class, 5}, {Capitulo.class, 7}, {Enciclopedia.class, 8},
                {Periodico.class, 5}, {Revista.class, 6}, {pagweb.class, 6}};
        for (Object[] pantalla : pantallas) {
            int campos = (Integer) pantalla[1];
            String[] llenos = new String[campos];
            Arrays.fill(llenos, "x");
            @SuppressWarnings("unchecked")
            Activity actividad = abrir((Class<? extends Activity>) pantalla[0], llenos);
            // The activity is reused across tries, so each blanked field is refilled before the
            // next one is emptied.
            for (int vacio = 0; vacio < campos; vacio++) {
                EditText campo = actividad.findViewById(CAMPOS[vacio]);
                campo.setText("");
                actividad.findViewById(R.id.fab).performClick();
                ShadowLooper.idleMainLooper();
                TextView aviso = actividad.getWindow().getDecorView()
                        .findViewById(com.google.android.material.R.id.snackbar_text);
                assertEquals("Ha dejado un espacio en blanco.", aviso.getText().toString());
                // No dialog may appear on any try in this test, since the check reads the last
                // dialog shown, not only one from this click.
                assertNull(ShadowDialog.getLatestDialog());
                campo.setText("x");
                // Four seconds exceeds the standard Snackbar display times, so the next lookup
                // finds the view raised by that click.
                ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            }
        }
    }
}
