/*
 * Renders the HTML shell page for an Inertia application through Sitemesh-captured head and body
 * sections, with fixed markup emitted by numbered printHtmlPart calls. In production the head
 * links the built script and stylesheets named in inertiaManifest; other environments print a
 * fixed fragment instead, so no manifest lookup happens there.
 */
package unnamed

import grails.util.Environment
import org.grails.gsp.GroovyPage

class gsp_grails_inertia_plugininertia_gsp extends GroovyPage {
public static final Map JSP_TAGS = new HashMap()

public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1666169981494L
public static final String EXPRESSION_CODEC = 'html'
public static final String STATIC_CODEC = 'none'
public static final String OUT_CODEC = 'none'
public static final String TAGLIB_CODEC = 'none'

@Override
String getGroovyPageFileName() { '/WEB-INF/grails-app/views/inertia.gsp' }

@Override
Object run() {
Writer expressionOut = getExpressionOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
createTagBody(1, {->
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',4,['gsp_sm_xmlClosingForEmptyTag':("/"),('charset'):("utf-8")],-1)
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',5,['gsp_sm_xmlClosingForEmptyTag':(""),('http-equiv'):("X-UA-Compatible"),('content'):("IE=edge")],-1)
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',6,['gsp_sm_xmlClosingForEmptyTag':("/"),('name'):("viewport"),('content'):("width=device-width, initial-scale=1.0, maximum-scale=1.0")],-1)
printHtmlPart(2)
if(Environment.current.name == 'production') {
printHtmlPart(3)
// Looks up the built file for the main.js entry; this throws if inertiaManifest lacks that entry.
expressionOut.print(inertiaManifest['src/main/javascript/main.js']['file'])
printHtmlPart(4)
// Prints each stylesheet listed for main.js between parts 5 and 6; an empty list emits none.
for( inertiaCss in (inertiaManifest['src/main/javascript/main.js']['css']) ) {
printHtmlPart(5)
expressionOut.print(inertiaCss)
printHtmlPart(6)
}
printHtmlPart(1)
}
else {
printHtmlPart(7)
}
printHtmlPart(8)
})
invokeTag('captureHead','sitemesh',17,[:],1)
printHtmlPart(9)
createTagBody(1, {->
printHtmlPart(8)
// The serialized inertiaPage becomes the body passed to the inertia app tag.
createTagBody(2, {->
expressionOut.print(inertiaPage)
})
invokeTag('app','inertia',22,[:],2)
printHtmlPart(8)
})
invokeTag('captureBody','sitemesh',22,[:],1)
printHtmlPart(10)
}
protected void init() {
	this.jspTags = JSP_TAGS
}
}
