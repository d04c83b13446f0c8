/*
 * Checks the SQL text each statement block returns by comparing whole strings, so any change in
 * spacing, quoting or the trailing semicolon fails a test. A fresh Form and component are built
 * before every test.
 */
package co.com.ixdetro.SQLiteAddon;

import static org.junit.Assert.assertEquals;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SQLiteAddonsTest {
    private SQLiteAddons addons;

    @Before
    public void startOnForm() {
        addons = new SQLiteAddons(Robolectric.buildActivity(Form.class).setup().get());
    }

    private static YailList list(String... items) {
        return YailList.makeList(Arrays.asList(items));
    }

    @Test
    public void startLogsOnForm() {
        // get(0) relies on the constructor run in startOnForm having logged under this tag; with
        // no entry the list is empty and get throws.
        assertEquals("SQLiteAddons", ShadowLog.getLogsForTag("SQLiteAddons").get(0).msg);
    }

    @Test
    public void createTableJoinsColumnsAndTypes() {
        // Names and type strings are joined here with no separator; the expected text shows each
        // name quoted and the columns split by commas.
        String columns = "id" + addons.INTEGER_NOT_NULL_PRIMARY_KEY_AUTOINCREMENT() + "name" + addons.TEXT_NOT_NULL()
                + "age" + addons.INTEGER() + "note" + addons.TEXT() + "tag" + addons.TEXT_NULL();
        assertEquals("CREATE TABLE people ('id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, 'name' TEXT NOT NULL, "
                + "'age' INTEGER, 'note' TEXT, 'tag' TEXT NULL);", addons.CreateTable("people", columns));
    }

    @Test
    public void insertIntoQuotesEachValueWhole() {
        // A single quote inside a value is doubled, as SQL string literals require.
        assertEquals("INSERT INTO people (id, name) VALUES ('1','O''Brien');",
                addons.InsertInto("people", list("id", "name"), list("1", "O'Brien")));
        // A comma inside a value stays within one quoted value, so values are not split on commas.
        assertEquals("INSERT INTO people (id, name) VALUES ('2','Smith, Ann');",
                addons.InsertInto("people", list("id", "name"), list("2", "Smith, Ann")));
    }

    @Test
    public void selectWithColumnsAndWhere() {
        assertEquals("SELECT id, name FROM people WHERE id = 1;", addons.Select(list("id", "name"), "people", "id = 1"));
    }

    @Test
    public void selectWithEmptyListAndWhereTakesAll() {
        // An empty column list gives * and an empty condition drops the WHERE clause.
        assertEquals("SELECT * FROM people;", addons.Select(list(), "people", ""));
    }

    @Test
    public void updateWithAndWithoutWhere() {
        String set = addons.Set("name", "Ann") + addons.Set("age", "30");
        assertEquals("UPDATE people SET name = 'Ann', age = '30' WHERE id = 1;", addons.Update("people", set, "id = 1"));
        // With an empty condition no WHERE is added, so the statement applies to every row.
        assertEquals("UPDATE people SET name = 'Ann', age = '30';", addons.Update("people", set, ""));
    }

    @Test
    public void deleteWithAndWithoutWhere() {
        assertEquals("DELETE FROM people WHERE id = 1;", addons.Delete("people", "id = 1"));
        assertEquals("DELETE FROM people;", addons.Delete("people", ""));
    }
}
