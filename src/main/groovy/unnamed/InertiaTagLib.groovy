package unnamed

import grails.artefact.TagLibrary

// The inertia tag library: writes the element that the Inertia.js client mounts on.
class InertiaTagLib implements TagLibrary {
    static namespace = 'inertia'

    // The app element, with the tag's body, the HTML-escaped page JSON, as its data-page.
    Closure app = { attrs, body ->
        out << '<div id="app" data-page="' << body() << '"></div>'
    }
}
