/*
 * Extends the standard DSTU3 ClinicalImpression with an approver reference carried as an
 * extension, plus a search parameter and an include name for that reference, so clients can search
 * impressions by approver and bring the referenced Practitioner into results.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.model.api.annotation.SearchParamDefinition;

import org.hl7.fhir.dstu3.model.Reference;

@ResourceDef(profile="http://selvanor.com/fhir/resources/ClinicalImpression")
@SuppressWarnings("serial")
public class ClinicalImpression extends org.hl7.fhir.dstu3.model.ClinicalImpression {
	/**
	 * Potential reviewer for the impression
	 */
	@Child(name = "approver", type=Reference.class, order=101)	
    @Description(shortDefinition="Approver of the Impression"
    )
	@Extension(
		url      = "http://selvanor.com/fhir/StructureDefinition/clinicalimpression-approver",
		definedLocally = true,
		isModifier      = false)
	protected Reference approver;	
	
	public Reference getApprover() {
		return approver;
	}

	public void setApprover(Reference approver) {
		this.approver = approver;
	}

	/**
	 * Searching by approver follows the extension field through the path
	 * ClinicalImpression.approver and targets Practitioner resources.
	 */
	@SearchParamDefinition(name="approver", path="ClinicalImpression.approver", description="Potential Approver", type="reference", target={org.hl7.fhir.dstu3.model.Practitioner.class})
	public static final String SP_APPROVER = "approver";	

	/**
	 * Kept as a plain String, unlike the locked Include constants of ChemotherapyRegimen.
	 */
	public static final String INCLUDE_APPROVER = "ClinicalImpression:approver";
}
