/*
 * Builds a Form activity under Robolectric, creates the component on it, then calls its blocks in
 * the order an app would (create a table, insert a row, select, update, delete) and prints each
 * returned SQL string.
 */
package co.com.ixdetro.SQLiteAddon;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: does the host's part, a Form that creates the component, then calls its blocks as an app would. */
@RunWith(RobolectricTestRunner.class)
public class SQLiteAddonsExample {
    @Test
    public void run() {
        // setup() takes the activity through its create and start steps, so the Form is ready
        // before the component is built on it.
        SQLiteAddons addons = new SQLiteAddons(Robolectric.buildActivity(Form.class).setup().get());
        System.out.println(addons.CreateTable("pets",
                "id" + addons.INTEGER_NOT_NULL_PRIMARY_KEY_AUTOINCREMENT() + "name" + addons.TEXT_NOT_NULL() + "kind" + addons.TEXT()));
        System.out.println(addons.InsertInto("pets",
                YailList.makeList(Arrays.asList("name", "kind")), YailList.makeList(Arrays.asList("Rex", "dog"))));
        System.out.println(addons.Select(YailList.makeList(Arrays.asList("id", "name")), "pets", "kind = 'dog'"));
        System.out.println(addons.Update("pets", addons.Set("name", "Max") + addons.Set("kind", "cat"), "id = 1"));
        System.out.println(addons.Delete("pets", "id = 1"));
    }
}
