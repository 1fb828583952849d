// Stand-in for the simulation framework's translation tool, used by the authoring tool only.
package org.colos.ejs.library.utils;

public class TranslatorUtil {}
