/*
 * Builds a HAPI FHIR DSTU3 context that knows this project's custom resource classes. A fixed list
 * of classes is registered first. A classpath scan of the resources package then maps each
 * @ResourceDef profile to its class, so parsing a resource whose metadata declares that profile
 * yields the custom subclass.
 */
package com.selvanor.fhir.common;

import ca.uhn.fhir.context.FhirContext;
import ca.uhn.fhir.model.api.annotation.ResourceDef;

import com.selvanor.fhir.resources.CarePath;
import com.selvanor.fhir.resources.ChemotherapyPrescription;
import com.selvanor.fhir.resources.ChemotherapyRegimen;
import com.selvanor.fhir.resources.ChemotherapyTreatment;
import com.selvanor.fhir.resources.Department;
import com.selvanor.fhir.resources.FieldImage;
import com.selvanor.fhir.resources.RTPrescription;
import com.selvanor.fhir.resources.TreatmentRecord;
import com.selvanor.fhir.resources.TreatmentSummary;

import java.util.Set;

import org.hl7.fhir.dstu3.model.DomainResource;
import org.reflections.Reflections;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Stu3ContextHelper {

    public final static String ProfileBase  = "http://selvanor.com/fhir/resources/";

    public static FhirContext getStu3Context() {
        FhirContext fc = FhirContext.forDstu3();
        fc.registerCustomType(Department.class);
        fc.registerCustomType(RTPrescription.class);
        fc.registerCustomType(CarePath.class);
        fc.registerCustomType(TreatmentSummary.class);
        fc.registerCustomType(TreatmentRecord.class);
        fc.registerCustomType(ChemotherapyRegimen.class);
        fc.registerCustomType(ChemotherapyPrescription.class);
        fc.registerCustomType(ChemotherapyTreatment.class);
        fc.registerCustomType(FieldImage.class);

        final Reflections reflections = new Reflections("com.selvanor.fhir.resources");

        final Logger logger = LoggerFactory.getLogger(Stu3ContextHelper.class);

        // Every annotated DomainResource becomes the default type for its profile
        final Set<Class<?>> resourcetypes = reflections.getTypesAnnotatedWith(ResourceDef.class);
        // The filter stops asSubclass below from throwing on annotated classes that do not extend
        // DomainResource.
        resourcetypes.stream()
                .filter(i -> DomainResource.class.isAssignableFrom(i))
                .forEach(r -> {
                    final String profile = r.getAnnotation(ResourceDef.class).profile();
                    fc.setDefaultTypeForProfile(profile, r.asSubclass(DomainResource.class));
                    logger.debug(String.format("Registered default type, %1$s, %2$s", profile, r.getName()));
                });

        return fc;
    }

    /**
     * Each call builds a fresh context and repeats the package scan, so callers that need one
     * shared context must keep the returned instance.
     */
    public static FhirContext getContext() {
        return getStu3Context();
    }
}
