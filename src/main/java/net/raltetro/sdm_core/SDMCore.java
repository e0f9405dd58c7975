/*
 * Holds one shared slf4j logger, named "sdm_core".
 */
package net.raltetro.sdm_core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SDMCore {
    public static final Logger LOGGER = LoggerFactory.getLogger("sdm_core");
}
