/*
 * JUnit tests for how DOBTypeKeyProvider turns objects into type keys. Objects typed by an MOClass
 * get "do:" plus the class name, and the superclass key serves as their default key. Any other
 * object gets "class:" plus its Java class name. The tests also check that a lookup after reload()
 * sees a superclass set later, and that a frozen type refuses a new superclass.
 */
package test.com.top_logic.dob;

import com.top_logic.basic.TypeKeyProvider;
import com.top_logic.dob.DOBTypeKeyProvider;
import com.top_logic.dob.data.DefaultDataObject;
import com.top_logic.dob.meta.MOClassImpl;
import com.top_logic.dob.simple.ExampleDataObject;

import java.util.HashMap;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TestDOBTypeKeyProvider extends TestCase {

    public TestDOBTypeKeyProvider(String name) {
        super(name);
    }
    public void testReload() {
        DOBTypeKeyProvider tkp = new DOBTypeKeyProvider();
        tkp.reload();
        
        HashMap ex = new HashMap();
        ex.put("Anton", "A");
        ex.put("Mustermann", "M");

        ExampleDataObject edo = new ExampleDataObject(ex);
        
        // Only the "do:" prefix is checked here, not the rest of the name built from the
        // map-backed object.
        assertTrue(tkp.lookupTypeKey(edo).getConfigurationName().startsWith("do:"));
        
    }
    /**
     * This tests, that for MOClasses, it works, and have the default keys working properly
     */
    public void testClasses() {
        MOClassImpl superM = new MOClassImpl("SuperDuper");
        MOClassImpl subM   = new MOClassImpl("SubDieDub");
        // Each type is frozen only after its superclass is set, because setSuperclass on a frozen
        // type throws IllegalStateException.
        superM.freeze();
        subM.setSuperclass(superM);
        subM.freeze();
        
        DefaultDataObject object = new DefaultDataObject(superM);
        DefaultDataObject object1 = new DefaultDataObject(subM);
        
        DOBTypeKeyProvider tkp = new DOBTypeKeyProvider();
        TypeKeyProvider.Key subKey = tkp.lookupTypeKey(object1);
        assertEquals("do:SubDieDub",subKey.getConfigurationName());
        TypeKeyProvider.Key defKey = subKey.getDefaultKey();
        
        TypeKeyProvider.Key superKey = tkp.lookupTypeKey(object);
        assertEquals("do:SuperDuper",superKey.getConfigurationName());
        
        // The subclass's default key must equal the superclass's own key, and the hash codes must
        // match so either key finds the same map entry.
        assertEquals(defKey, superKey);
        assertEquals(defKey.hashCode(), superKey.hashCode());
        assertNotNull(defKey.toString());
        
        // An MOClassImpl passed directly is not treated as a data object, so it falls back to the
        // "class:" key.
        assertEquals("class:"+MOClassImpl.class.getName(), tkp.lookupTypeKey(superM).getConfigurationName());
        
        assertEquals("class:"+this.getClass().getName(), tkp.lookupTypeKey(this).getConfigurationName());
    }

    /** reload() shows a superclass set after a lookup; a frozen type refuses one. */
    public void testReloadAndFreeze() {
        MOClassImpl subM = new MOClassImpl("SubDieDub");
        DefaultDataObject object = new DefaultDataObject(subM);
        DOBTypeKeyProvider tkp = new DOBTypeKeyProvider();
        // No superclass is set yet, so there is no default key.
        assertNull(tkp.lookupTypeKey(object).getDefaultKey());
        subM.setSuperclass(new MOClassImpl("SuperDuper"));
        tkp.reload();
        // This lookup comes after reload(), so it must show the superclass set just above.
        assertEquals("do:SuperDuper", tkp.lookupTypeKey(object).getDefaultKey().getConfigurationName());
        subM.freeze();
        try {
            subM.setSuperclass(null);
            // Reached only if setSuperclass on the frozen type returns normally.
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    public static Test suite() {
        return new TestSuite(TestDOBTypeKeyProvider.class);
    }
    
    public static void main(String[] args) {
        TestRunner.run(suite());
    }
}
