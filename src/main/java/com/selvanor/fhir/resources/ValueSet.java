/*
 * Extends the STU3 ValueSet resource without adding fields. It only supplies two groups of string
 * constants: search parameter names (the SP_ names) and the code strings that pick a particular
 * value set.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.ResourceDef;

/**
 * ValueSet definition class
 */
@ResourceDef(profile = "http://selvanor.com/fhir/resources/ValueSet")
public class ValueSet extends org.hl7.fhir.dstu3.model.ValueSet {

    public static final String SP_TYPE = "type";
    public static final String SP_DIAGNOSIS_CODE = "dxCode";
    public static final String SP_DIAGNOSIS_SCHEME = "dxScheme";
	public static final String SP_DIAGNOSIS_STAGE_SCHEME_CODE = "dxSchemeCode";
	public static final String SP_ACTIVITY_CATEGORY_CODE = "activityCategoryCode";

    /**
     * Code strings for the lists that callers look up by name, such as diagnosis stage schemes,
     * activity categories, note types and allergy types.
     */
    public static final String DIAGNOSIS_STAGE_SCHEME_FOR_CODE = "DiagnosisStageScheme";
	public static final String DIAGNOSIS_STAGE_SCHEME_CODE = "DiagnosisStageSchemeCode";
	public static final String STAGING_BASIS = "DXSTAGINGBASIS";
    public static final String ACTIVITY_CATEGORY = "ACTIVITYCATEGORY";
    public static final String CARE_PATH = "CAREPATH";
    public static final String PLAN_TYPE = "PLAN-TYPE";
    public static final String PAYOR_INFO = "PAYOR-INFO";
    public static final String NOTE_TYPE = "NOTE-TYPE";
    public static final String PROCEDURE_CODES = "PROCEDURE-CODES";
    public static final String CODE_MODIFIER = "CODE_MODIFIER";
    public static final String ALLERGY_TYPE = "ALLERGY-TYPE";
}
