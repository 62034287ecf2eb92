/* Stands in for the Grails application that renders the plugin's inertia view. */
package unnamed

import grails.core.DefaultGrailsApplication
import grails.util.GrailsWebMockUtil
import groovy.json.JsonSlurper
import org.grails.encoder.impl.StandaloneCodecLookup
import org.grails.gsp.*
import org.grails.plugins.web.taglib.SitemeshTagLib
import org.grails.web.pages.StandaloneTagLibraryLookup
import org.springframework.context.support.StaticApplicationContext
import unnamed.gsp_grails_inertia_plugininertia_gsp as InertiaView

/**
 * Renders the inertia view outside a running app: the first argument is a file holding the page
 * JSON, and an optional second is a JSON manifest file.
 */
class Example {
    static void main(String[] args) {
        // With no arguments, args[0] throws before anything renders.
        Map model = [inertiaPage: new File(args[0]).text.trim()]
        if (args.length > 1) model.inertiaManifest = new JsonSlurper().parse(new File(args[1]))
        println render(model)
    }

    static String render(Map model) {
        // Binds a mock web request to the current thread so the page has a request context while
        // rendering.
        GrailsWebMockUtil.bindMockWebRequest()
        def codecLookup = new StandaloneCodecLookup().tap { afterPropertiesSet() }
        def application = new DefaultGrailsApplication(mainContext: new StaticApplicationContext())
        // Registered as a bean so that lookups by the name codecLookup find this instance.
        application.mainContext.beanFactory.registerSingleton('codecLookup', codecLookup)
        def lookup = new StandaloneTagLibraryLookup(grailsApplication: application,
                tagLibInstances: [new SitemeshTagLib(codecLookup: codecLookup), new InertiaTagLib()]).tap { afterPropertiesSet() }
        // The lookup and application must be set before initialize() runs.
        def meta = new GroovyPageMetaInfo(InertiaView).tap { tagLibraryLookup = lookup; grailsApplication = application; initialize() }
        // tap returns the writer, which Groovy turns into a String through toString().
        new StringWriter().tap { new GroovyPageTemplate(meta).make(model).writeTo(it) }
    }
}
