/*
 * Builds SQLite statement text as plain strings for App Inventor blocks and runs no queries
 * itself. CreateTable expects column text built from names followed by the type properties, whose
 * fragments close and reopen the single quotes around each name. InsertInto and Select join list
 * elements with separators and then strip the trailing one. Update expects its set text to be a
 * concatenation of Set results, each ending in a comma that Update removes. Values given to Set
 * and InsertInto have single quotes doubled; table names, columns and where clauses go in as
 * given.
 */
package co.com.ixdetro.SQLiteAddon;

import android.content.Context;
import android.util.Log;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.util.YailList;

@DesignerComponent(version = SQLiteAddons.VERSION,
        description = "Bloques adicionales para SQlite",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "images/extension.png")
@SimpleObject(external = true)
public class SQLiteAddons extends AndroidNonvisibleComponent implements Component {
    public static final int VERSION = 1;
    
    private static final String LOG_TAG = "SQLiteAddons";

    private Context context;
    private ComponentContainer container;
    
    public SQLiteAddons(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        context = container.$context();
        Log.d(LOG_TAG, "SQLiteAddons");
    }
    
    @SimpleFunction(description = "crea la funcion para crear tablas")
    public String CreateTable(String tableName, String columns) {
        // With columns "id' INTEGER, 'name' TEXT, '", this gives "CREATE TABLE t ('id' INTEGER,
        // 'name' TEXT, ')". The replace then turns the last ", ')" into ");". Without a trailing
        // type fragment, no ");" is added.
        String result = "CREATE TABLE " + tableName +" ('"+ columns+ ")";
        return result.replace(", ')", ");");
    }
    @SimpleProperty(category = PropertyCategory.BEHAVIOR,
        description = "INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT")
    public String INTEGER() {
        // Each type fragment starts with a quote that closes the preceding column name, and ends
        // with ", '" to open the next name. CreateTable relies on that ending.
        return "' INTEGER, '";
    }

    @SimpleProperty(category = PropertyCategory.BEHAVIOR,
        description = "INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT")
    public String INTEGER_NOT_NULL_PRIMARY_KEY_AUTOINCREMENT() {
        return "' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, '";
    }

    @SimpleProperty(category = PropertyCategory.BEHAVIOR,
        description = "TEXT NOT NULL")
    public String TEXT_NOT_NULL() {
        return "' TEXT NOT NULL, '";
    }

    @SimpleProperty(category = PropertyCategory.BEHAVIOR,
        description = "TEXT")
    public String TEXT() {
        return "' TEXT, '";
    }

    @SimpleProperty(category = PropertyCategory.BEHAVIOR,
        description = "TEXT NULL")
    public String TEXT_NULL() {
        return "' TEXT NULL, '";
    }
    
    /**
     * Doubles each single quote so the value stays inside one SQL string literal, for example x'y
     * becomes x''y. Null stays null.
     */
    private static String quoteLiteralValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }
    
    private String InsertIntoDepreciado(String tableName, String columns, String values) {
        String result = "INSERT INTO "+ tableName +" ("+ columns +") VALUES " +"('"+ quoteLiteralValue(values).replace(", ", "','") + "');"; 
        return result.replace(",'');", ");");
    }
    
    @SimpleFunction(description = "INSERT_INTO")
    public String InsertInto(String tableName, YailList columns, YailList values) {
        int nColumnas = columns.size();
        int nValores = values.size();
        String columnas="", valores="";
        // Only as many values as columns are read, and the i + 1 offset reads each list from index
        // 1.
        for (int i = 0; i < nColumnas; i++) {
            String sTempColumnas = YailList.YailListElementToString(columns.get(i + 1));
            String sTempvalores = quoteLiteralValue(YailList.YailListElementToString(values.get(i + 1)));
            columnas = columnas + sTempColumnas + ", ";
            // Every value is followed by "','", so the literal list always ends with an empty ''
            // pair that the final replace removes.
            valores = valores + sTempvalores + "','";
        }
        // The "ok" marker lets the trailing ", " be stripped in one replace
        columnas = columnas +"ok";
        columnas = columnas.replaceAll(", ok$", "");
        String result = "INSERT INTO "+ tableName +" ("+ columnas +") VALUES " +"('"+ valores + "');";   
        // Columns [a, b] with values [1, x'y] give "INSERT INTO t (a, b) VALUES ('1','x''y','');".
        // The replace turns this into "... ('1','x''y');".
        return result.replace(",'');", ");") ;
    }
    
    @SimpleFunction(description = "SELECT_FROM_WHERE")
    public String Select(YailList columns, String from, String where) {
        int nColumnas = columns.size();
        String columnas="";
        for (int i = 0; i < nColumnas; i++) {
            String sTempColumnas = YailList.YailListElementToString(columns.get(i + 1));
            columnas = columnas + sTempColumnas + ", ";
        }
        columnas = columnas +"ok";
        columnas = columnas.replaceAll(", ok$", "");
        // An empty list leaves columnas as the bare "ok" marker, because the regex needs ", ok".
        // The nColumnas check is what turns that case into "*".
        if (columnas == null || columnas.isEmpty() || nColumnas == 0) {
            columnas = "*";
        }
        String Consulta;
        if (where == null || where.isEmpty()) {
            Consulta = "SELECT " + columnas + " FROM " + from+ ";";
        } else {
            Consulta = "SELECT " + columnas + " FROM " + from+ " WHERE " + where + ";";
        }
        return Consulta;
    }
    
    @SimpleFunction(description = "Update")
    public String Update(String tableName, String set, String where) {
        String Consulta;
        // An empty or null where omits the WHERE clause, so every row is updated.
        if(where == null || where.isEmpty()){
            Consulta = "UPDATE " + tableName + " SET " + set +";";
            // A set ending in Set's trailing ", " yields "a = '1', ;", and this replace gives "a =
            // '1';".
            Consulta = Consulta.replace(", ;", ";");
        } else{
            Consulta = "UPDATE " + tableName + " SET " + set + " WHERE "+ where+ ";";
            // Here the trailing ", " plus " WHERE" forms ",  WHERE" with two spaces, which is
            // exactly the text matched.
            Consulta = Consulta.replace(",  WHERE", " WHERE");
        }
        return Consulta;
    }
    
    @SimpleFunction(description = "DELETE_FROM_WHERE")
    public String Delete(String from, String where) {
        String Consulta;
        // An empty or null where builds a DELETE with no WHERE, matching every row of the table.
        if(where == null || where.isEmpty()){
            Consulta = "DELETE FROM " + from+ ";";
            Consulta = Consulta.replace(", ;", ";");
        } else{
            Consulta = "DELETE FROM " + from + " WHERE "+ where + ";";
            Consulta = Consulta.replace(",  WHERE", " WHERE");
        }
        return Consulta;
    }
    
    @SimpleFunction(description = "SET Colomn = Value")
    public String Set(String column, String value) {
        // The trailing ", " lets several Set results be joined into one set argument for Update.
        // Update removes the last comma.
        return column + " = '" + quoteLiteralValue(value) + "', ";
    }    
}
