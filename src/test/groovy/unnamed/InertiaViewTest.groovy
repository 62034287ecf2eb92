/*
 * Tests Example.render in production and development modes by checking the HTML for meta tags,
 * Vite client, asset order and page escaping; production mode comes from the grails.env system
 * property, which the @After hook clears after each test.
 */
package unnamed

import org.junit.After
import org.junit.Test

import static groovy.test.GroovyAssert.shouldFail

class InertiaViewTest {
    static String production(Map manifest, String page = '{}') {
        System.setProperty('grails.env', 'production')
        Example.render(inertiaPage: page, inertiaManifest: manifest)
    }

    static Map manifest(List css) { ['src/main/javascript/main.js': [file: 'm.js', css: css]] }

    @After
    void clearEnvironment() { System.clearProperty('grails.env') }

    @Test
    void rendersProduction() {
        String html = production(manifest(['a.css', 'b.css']), '{"q":"<&\\""}')
        assert html.count('<meta ') == 3 && !html.contains('5173')
        assert html =~ /src="\/m.js".*\n.*href="\/a.css".*\n.*href="\/b.css"/
        // Quote, <, & and backslash come out as &quot;, &lt;, &amp; and &#92;.
        assert html.contains('data-page="{&quot;q&quot;:&quot;&lt;&amp;&#92;&quot;&quot;}"')
    }

    @Test
    void rendersDevelopment() {
        String html = Example.render(inertiaPage: '{}')
        assert html.contains('5173/@vite/client') && html.contains('data-page="{}"')
    }

    @Test
    void productionManifestCases() {
        assert !production(manifest([])).contains('<link')
        // An empty manifest lacks the main.js entry, so rendering throws.
        shouldFail { production([:]) }
    }
}
